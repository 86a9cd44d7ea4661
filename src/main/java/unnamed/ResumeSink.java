package unnamed;

public final class ResumeSink implements k50 {
    public k50 next;
    public Object result;
    public aa1 owner;

    @Override
    public final s50 g() {
        return im0.d;
    }

    @Override
    public final void h(Object obj) {
        next = null;
        result = obj;
    }
}
