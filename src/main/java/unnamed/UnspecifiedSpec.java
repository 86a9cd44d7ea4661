package unnamed;

public final class UnspecifiedSpec implements sq0 {

    public static final UnspecifiedSpec INSTANCE = new UnspecifiedSpec();

    @Override
    public final zf3 a(jc3 input) {
        throw new IllegalStateException("UnspecifiedSpec should never be used as a spec");
    }
}
