package unnamed;

public final class NothingType implements ValueSerializer {
	public static final NothingType INSTANCE = new NothingType();

	public static final NothingDescriptor type = NothingDescriptor.INSTANCE;

	@Override
	public final Object createInstance(ValueDecoder decoder) {
		// No value has this type, so decoding always throws SerializationFailure.
		throw new SerializationFailure("'kotlin.Nothing' does not have instances");
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return type;
	}
}
