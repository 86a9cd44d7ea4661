package unnamed;

import java.lang.invoke.VarHandle;

public final class ToggleNodeFactory extends kq1 implements dq1 {
    public zv0 onChange;
    public boolean enabled;

    /**
     * New nodes always start with n0 false; b() later updates only enabled and onChange, leaving
     * n0 as it is.
     */
    @Override
    public final eq1 a() {
        boolean enabled = this.enabled;
        zv0 onChange = this.onChange;
        n50 n = new n50();
        n.m0 = enabled;
        n.n0 = false;
        n.o0 = onChange;
        VarHandle.storeStoreFence();
        return n;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleNodeFactory)) {
            return false;
        }
        ToggleNodeFactory toggleNodeFactory = (ToggleNodeFactory) obj;
        // onChange is compared by identity, so a new function instance makes factories unequal
        // even if it behaves the same.
        if (this.enabled == toggleNodeFactory.enabled && this.onChange == toggleNodeFactory.onChange) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.onChange.hashCode() + ((Boolean.hashCode(this.enabled) + 0) * 31);
    }

    @Override
    public final void b(eq1 modifierNode) {
        n50 node = (n50) modifierNode;
        node.m0 = this.enabled;
        node.o0 = this.onChange;
    }
}
