/*
 * A mutable pair of a holder reference and a holder value.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.HolderReference;
import unnamed.UnplacedLibraryTypes.HolderValue;

public final class NodeRefPair {
   
    public HolderReference firstRef;
   
    public HolderValue secondRef;
}
