package unnamed;

// Restarts one of several composables with the arguments captured in its fields
public final class DispatchLambda implements dw0 {
    public int flags;
    public int changed;
    public final int switchId;
    public lw0 slot;
    public Object modifier;
    public Object params;

    public DispatchLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object i(Object composer, Object force) {
        // switchId picks both the target and how the fields are read; any value other than 0 or 1
        // takes the default branch.
        switch (switchId) {
            case 0: {
                fq1 mod = (fq1) modifier;
                s4 scope = (s4) params;
                f10 content = (f10) slot;
                int changed = flags;
                int $dirty = this.changed;
                wx0 c = (wx0) composer;
                // Bit 0 is set on flags before ez0.l, while changed is passed through as it is.
                yt2.a(mod, scope, content, c, ez0.l(changed | 1), $dirty);
                break;
            }
            case 1: {
                Object mod = modifier;
                int changed = flags;
                af1 s = (af1) params;
                f10 content = (f10) slot;
                int $dirty = this.changed;
                wx0 c = (wx0) composer;
                // Here flags is a plain argument and bit 0 is set on changed instead, so the field
                // roles differ from the other branches.
                zp.d(mod, changed, s, content, c, ez0.l($dirty | 1));
                break;
            }
            default: {
                Boolean bool = (Boolean) params;
                ov0 st = (ov0) slot;
                fq1 mod = (fq1) modifier;
                int changed = flags;
                int $dirty = this.changed;
                wx0 c = (wx0) composer;
                ov.A(bool, st, mod, c, ez0.l(changed | 1), $dirty);
                break;
            }
        }
        return ke3.a;
    }
}
