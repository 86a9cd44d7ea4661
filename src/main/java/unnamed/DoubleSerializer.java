package unnamed;

/**
 * Decode-only serializer whose descriptor carries the serial name kotlin.Double and primitive kind
 * DOUBLE.
 */
public final class DoubleSerializer implements ValueSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
