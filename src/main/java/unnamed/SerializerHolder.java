package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared w91.a instance; nothing is created per call.
     */
    public final ma1 serializer() {
        return w91.a;
    }
}
