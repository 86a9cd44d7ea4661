/*
 * An ASN.1 output stream that converts each element to its DER form before it is written. It
 * returns itself as its DER sub-stream, so nested structures written through it also go through
 * the same DER conversion.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.Asn1OutputStream;
import unnamed.UnplacedLibraryTypes.Asn1Encodable;
import unnamed.UnplacedLibraryTypes.Asn1Primitive;

/**
 * Each override hands this visitor, with true, to encode() on every given element, in array order.
 */
public class NodeVisitor extends Asn1OutputStream {
    @Override
    public void writeElements(Asn1Encodable[] elements) {
        for (Asn1Encodable element : elements) {
            element.toASN1Primitive().toDERObject().encode(this, true);
        }
    }
    @Override
    public void writePrimitive(Asn1Primitive node) {
        node.toDERObject().encode(this, true);
    }
    @Override
    public void writePrimitives(Asn1Primitive[] nodes) {
        for (Asn1Primitive node : nodes) {
            node.toDERObject().encode(this, true);
        }
    }
    @Override
    public final NodeVisitor getDERSubStream() {
        return this;
    }

    /**
     * kind and target are passed unchanged to the Asn1OutputStream constructor.
     */
    public NodeVisitor(int kind, Object target) {
        super(kind, target);
    }
}
