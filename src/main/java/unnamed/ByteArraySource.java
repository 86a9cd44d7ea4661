package unnamed;

public final class ByteArraySource extends Asn1Encodable {

   public byte[] firstBytes;
   public byte[] secondBytes;

   @Override
   public final Asn1Primitive open() {
      Asn1EncodableVector vector = new Asn1EncodableVector();
      vector.add(new OctetStringElement(this.firstBytes));
      vector.add(new OctetStringElement(this.secondBytes));
      // Encodes SEQUENCE { OCTET STRING firstBytes, OCTET STRING secondBytes }, in that order.
      DerSequence sequence = new DerSequence(vector, 0);
      sequence.encodedLength = -1;
      return sequence;
   }
}
