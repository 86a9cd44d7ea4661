package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public abstract class LayoutNodeUtils {
    public static final Density defaultDensity;

    /**
     * Throws when the node has no owner (getOwner$ui() is null), i.e. is not attached.
     */
    public static final Owner requireOwner(LayoutNode node) {
        Owner owner = node.getOwner$ui();
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    static {
        defaultDensity = DensityKt.Density(1f, 1f);
    }
}
