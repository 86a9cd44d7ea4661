package unnamed;

import unnamed.BouncyCastleTypes.Asn1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class ByteArraySource extends Asn1Encodable {

   public byte[] firstBytes;
   public byte[] secondBytes;

   @Override
   public final ASN1Primitive open() {
      ASN1EncodableVector vector = new ASN1EncodableVector();
      vector.add(new DEROctetString(this.firstBytes));
      vector.add(new DEROctetString(this.secondBytes));
      // Encodes SEQUENCE { OCTET STRING firstBytes, OCTET STRING secondBytes }, in that order.
      DERSequence sequence = new DERSequence(vector);
      return sequence;
   }
}
