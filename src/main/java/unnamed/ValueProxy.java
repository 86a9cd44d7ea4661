package unnamed;

public final class ValueProxy implements vc3, qy2 {
    public mh owner;

    /**
     * Both members read live from owner, so nothing is cached here.
     */
    @Override
    public final boolean c() {
        return owner.c0;
    }

    @Override
    public final Object getValue() {
        return owner.Z.getValue();
    }
}
