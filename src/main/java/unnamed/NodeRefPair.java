package unnamed;

import unnamed.UnplacedLibraryTypes.Asn1Object;
import unnamed.UnplacedLibraryTypes.Asn1Value;

public final class NodeRefPair {
   
    /**
     * Plain holder of two mutable references; both start null.
     */
    public Asn1Object firstRef;
   
    public Asn1Value secondRef;
}
