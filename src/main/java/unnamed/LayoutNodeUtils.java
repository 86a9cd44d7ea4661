package unnamed;

public abstract class LayoutNodeUtils {
    public static final vc0 defaultDensity;

    /**
     * Throws when the node has no owner in l0, i.e. is not attached.
     */
    public static final x02 requireOwner(qd1 node) {
        x02 owner = node.l0;
        if (owner == null) {
            throw hq0.c("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    static {
        float constant = 1f;
        defaultDensity = er2.a(constant, constant);
    }
}
