/*
 * Modifier element that carries one value into a node: create builds a fresh node holding the
 * value, and update copies the value in and calls onValueChanged only when it differs by equals.
 * Element equality and hash both go by the value alone, so elements with equal values count as the
 * same.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposePieceTypes.ModifierValue;
import unnamed.ComposePieceTypes.ValueModifierNode;

final class ValueModifier extends ModifierNodeElement<Modifier.Node> {
    public ModifierValue value;

    @Override
    public final Modifier.Node create() {
        ModifierValue value = this.value;
        ValueModifierNode node = new ValueModifierNode();
        node.value = value;
        return node;
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        ValueModifierNode node = (ValueModifierNode) modifierNode;
        ModifierValue value = this.value;
        // Equal values skip both the store and the callback, so an unchanged value causes no node
        // work.
        if (!Intrinsics.areEqual(value, node.value)) {
            node.value = value;
            node.onValueChanged();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueModifier)) {
            return false;
        }
        return Intrinsics.areEqual(((ValueModifier) other).value, value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    public ValueModifier() {}
}
