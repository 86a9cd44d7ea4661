package unnamed;

public final class NodeRefPair {
   
    /**
     * Plain holder of two mutable references; both start null.
     */
    public Asn1Object firstRef;
   
    public Asn1Value secondRef;
}
