/*
 * Serializes a type that has no values: the descriptor is the shared NothingSerialDescriptor, and
 * every decode attempt fails.
 */
package unnamed;

import unnamed.KotlinLibraryTypes.ValueSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.NothingSerialDescriptor;

public final class NothingType implements ValueSerializer {
	public static final NothingType INSTANCE = new NothingType();

	/**
	 * Each instance of this serializer returns this single shared descriptor.
	 */
	public static final NothingSerialDescriptor type = NothingSerialDescriptor.INSTANCE;

	@Override
	public final Object deserialize(Decoder decoder) {
		// No value has this type, so decoding always throws SerializationException.
		throw new SerializationException("'kotlin.Nothing' does not have instances");
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return type;
	}
}
