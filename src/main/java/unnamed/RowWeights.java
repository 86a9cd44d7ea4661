/*
 * Gives Java code a Row child's weight modifier: weight 1, with fill true so the child takes its
 * whole share of the leftover width.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Modifier.weight(1f) in a Row. */
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier fill() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
    }
}
