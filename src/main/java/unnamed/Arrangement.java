package unnamed;

import unnamed.ComposePieceTypes.Arranger;
import unnamed.ComposePieceTypes.ComposeWidgets;
import androidx.compose.ui.unit.LayoutDirection;

public final class Arrangement implements Arranger {
    public final int kind;

    /**
     * kind is final and always 1 here, so arrange places at the start and toString reports Top.
     */
    public Arrangement() {
        this.kind = 1;
    }

    @Override
    public final void arrange(int i, LayoutDirection layoutDirection, int[] iArr, int[] iArr2) {
        int i2 = this.kind;
        // kind 0 places at the end and needs the total size i; every other kind places at the
        // start.
        if (i2 == 0) {
            ComposeWidgets.placeAtEnd(i, iArr, iArr2, false);
        } else {
            ComposeWidgets.placeAtStart(iArr, iArr2, false);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
