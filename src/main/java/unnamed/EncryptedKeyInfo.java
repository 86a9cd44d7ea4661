/*
 * Reads and writes an ASN.1 key structure made of version, modulus and exponent integers, an
 * optional size integer and an optional algorithm identifier. fromObject parses a sequence into
 * the fields, and toASN1Primitive writes them back in the same order as a DER sequence. Fields
 * left null are left out of the encoding.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

import unnamed.LeftoverPieceTypes.AlgorithmIdentifier;
import unnamed.LeftoverPieceTypes.Asn1Check;
import unnamed.LeftoverPieceTypes.Asn1String;

public final class EncryptedKeyInfo extends ASN1Object {
    public ASN1Integer version;
    public ASN1Integer modulus;
    public ASN1Integer exponent;
    public ASN1Integer secret_size;
    public AlgorithmIdentifier algorithm;

    /**
     * Returns the same instance when given one, and null for null input. Anything else goes
     * through ASN1Sequence.getInstance and is parsed field by field.
     */
    public static EncryptedKeyInfo fromObject(Object o) {
        if(o instanceof EncryptedKeyInfo){

            return (EncryptedKeyInfo) o;

        } else if (o != null) {

            ASN1Sequence sequence = ASN1Sequence.getInstance(o);

            EncryptedKeyInfo info = new EncryptedKeyInfo();

            // The first three elements are required integers, and up to two optional elements may
            // follow.
            if (sequence.size() < 3 || sequence.size() > 5) {
                Asn1Check.failWithSize(sequence.size(), "Bad sequence size: ");
                return null;
            }
            Enumeration enumeration = sequence.getObjects();
            info.version = ASN1Integer.getInstance(enumeration.nextElement());
            info.modulus = ASN1Integer.getInstance(enumeration.nextElement());
            info.exponent = ASN1Integer.getInstance(enumeration.nextElement());
            ASN1Encodable element = enumeration.hasMoreElements() ? (ASN1Encodable) enumeration.nextElement() : null;
            // The fourth element decides its own role. An integer becomes secret_size and the next
            // element is read, while anything else is taken as the algorithm. Example: version,
            // modulus, exponent and a sequence give a null secret_size and a parsed algorithm.
            if (element != null && element instanceof ASN1Integer) {
                info.secret_size = ASN1Integer.getInstance(element);
                element = enumeration.hasMoreElements() ? (ASN1Encodable) enumeration.nextElement() : null;
            } else {
                info.secret_size = null;
            }
            if (element != null) {
                ASN1Primitive obj = element.toASN1Primitive();
                if (obj != null) {
                    ASN1Sequence secSequence = ASN1Sequence.getInstance(obj);
                    AlgorithmIdentifier secInfo = new AlgorithmIdentifier() ;
                    // The algorithm sequence must hold exactly two elements: an identifier string
                    // followed by an integer parameter.
                    if (secSequence.size() != 2) {
                        Asn1Check.failWithSize(secSequence.size(), "Bad sequence size: ");
                        return null;
                    }
                    secInfo.algorithm = Asn1String.getInstance(secSequence.getObjectAt(0));
                    secInfo.parameters = ASN1Integer.getInstance(secSequence.getObjectAt(1));

                    info.algorithm = secInfo;
                }
            }
            // Orders the field writes before the parsed object is returned.
            VarHandle.storeStoreFence();
            return info;
        }
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(5);
        vector.add(this.version);
        vector.add(this.modulus);
        vector.add(this.exponent);
        // Optional fields are added only when present, which keeps the output in the same order
        // fromObject reads.
        if (this.secret_size != null) {
            vector.add(this.secret_size);
        }
        if (this.algorithm != null) {
            vector.add(this.algorithm);
        }
        return new DERSequence(vector);
    }

}
