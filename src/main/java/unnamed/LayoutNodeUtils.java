package unnamed;

import unnamed.ComposePieceTypes.er2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;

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
        float constant = 1f;
        defaultDensity = er2.a(constant, constant);
    }
}
