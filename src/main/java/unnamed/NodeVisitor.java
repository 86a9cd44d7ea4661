package unnamed;

import unnamed.UnplacedLibraryTypes.Asn1OutputStream;
import unnamed.UnplacedLibraryTypes.Asn1Encodable;
import unnamed.UnplacedLibraryTypes.Asn1Primitive;

/**
 * Each override hands this visitor, with true, to encode() on every given element, in array order.
 */
public class NodeVisitor extends Asn1OutputStream {
    @Override
    public void writeElements(Asn1Encodable[] ds) {
        for (Asn1Encodable d : ds) {
            d.toASN1Primitive().toDERObject().encode(this, true);
        }
    }
    @Override
    public void writePrimitive(Asn1Primitive t) {
        t.toDERObject().encode(this, true);
    }
    @Override
    public void writePrimitives(Asn1Primitive[] ts) {
        for (Asn1Primitive t : ts) {
            t.toDERObject().encode(this, true);
        }
    }
    @Override
    public final NodeVisitor getDERSubStream() {
        return this;
    }

    public NodeVisitor(int i, Object o) {
        super(i, o);
    }
}
