/*
 * Fills child positions through Compose's built-in start or end placement, chosen by kind, and
 * names the choice in toString.
 */
package unnamed;

import unnamed.ComposePieceTypes.Arranger;
import androidx.compose.ui.unit.LayoutDirection;

public final class Arrangement implements Arranger {
    public final int kind;

    /**
     * The only shown constructor fixes kind at 1, so instances built here place at the start and
     * print as Top.
     */
    public Arrangement() {
        this.kind = 1;
    }

    @Override
    public final void arrange(int totalSize, LayoutDirection layoutDirection, int[] sizes, int[] outPositions) {
        // kind 0 places at the end and needs the total size (totalSize); every other kind places at the
        // start.
        if (this.kind == 0) {
            androidx.compose.foundation.layout.Arrangement.INSTANCE.placeRightOrBottom$foundation_layout(totalSize, sizes, outPositions, false);
        } else {
            androidx.compose.foundation.layout.Arrangement.INSTANCE.placeLeftOrTop$foundation_layout(sizes, outPositions, false);
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 prints Bottom; every other value falls to Top.
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
