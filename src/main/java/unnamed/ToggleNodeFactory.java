/*
 * A modifier element that creates and updates a semantics node from an enabled flag and a
 * callback. Compose compares elements with equals to decide whether update() must be applied to
 * the existing node. Equality and hashing use both fields and compare the callback by reference.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.CoreSemanticsModifierNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ModifierNodeElement;
import unnamed.ComposePieceTypes.NodeSemanticsModifier;
import java.lang.invoke.VarHandle;

public final class ToggleNodeFactory extends ModifierNodeElement<Modifier.Node> implements NodeSemanticsModifier {
    public Function1 onChange;
    public boolean enabled;

    /**
     * New nodes always start with clearingSemantics false; update() later updates only enabled and
     * onChange, leaving clearingSemantics as it is.
     */
    @Override
    public final Modifier.Node create() {
        boolean enabled = this.enabled;
        Function1 onChange = this.onChange;
        CoreSemanticsModifierNode n = new CoreSemanticsModifierNode(enabled, false, onChange);
        // Orders the node's construction stores before the node is returned.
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
        // onChange is compared by identity, so two distinct lambdas with the same behaviour count
        // as different and cause an update.
        if (this.enabled == toggleNodeFactory.enabled && this.onChange == toggleNodeFactory.onChange) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // onChange must be non-null here, or hashCode throws.
        return this.onChange.hashCode() + ((Boolean.hashCode(this.enabled) + 0) * 31);
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        CoreSemanticsModifierNode node = (CoreSemanticsModifierNode) modifierNode;
        // enabled becomes mergeDescendants and onChange becomes the properties block, the same
        // roles the constructor arguments have in create().
        node.setMergeDescendants(this.enabled);
        node.setProperties(this.onChange);
    }
}
