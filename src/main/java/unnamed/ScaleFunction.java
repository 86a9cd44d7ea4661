package unnamed;

public final class ScaleFunction extends oc1 implements zv0 {
    public final int mode;

    public final ue2 owner;

    public ScaleFunction(ue2 owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object b(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        // Mode 0 passes the value through ox0.c with owner.e and owner.f before n.d; other modes
        // apply k.d first, then ox0.c.
        switch (this.mode) {
            case 0:
                ue2 owner = this.owner;
                double thetaMin = owner.e;
                return owner.n.d(ox0.c(doubleValue, thetaMin, owner.f));
            default:
                double params = doubleValue;
                owner = this.owner;
                params = owner.k.d(params);
                return ox0.c(params, owner.e, owner.f);
        }
    }
}
