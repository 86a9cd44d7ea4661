package unnamed;

import kotlinx.serialization.KSerializer;
import unnamed.KotlinLibraryTypes.w91;

public final class SerializerHolder {
    /**
     * Always returns the same shared w91.a instance; nothing is created per call.
     */
    public final KSerializer serializer() {
        return w91.a;
    }
}
