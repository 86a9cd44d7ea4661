/*
 * Encodes two byte arrays as a DER SEQUENCE of two OCTET STRINGs, firstBytes then secondBytes;
 * both fields must be set before encoding.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class ByteArraySource extends ASN1Object {

   public byte[] firstBytes;
   public byte[] secondBytes;

   @Override
   public final ASN1Primitive toASN1Primitive() {
      // The order of the add calls fixes the field order in the encoding.
      ASN1EncodableVector vector = new ASN1EncodableVector();
      vector.add(new DEROctetString(this.firstBytes));
      vector.add(new DEROctetString(this.secondBytes));
      return new DERSequence(vector);
   }
}
