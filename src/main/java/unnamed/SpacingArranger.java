/*
 * Declares the steps an arranger supplies. arrange writes child positions into outPositions from
 * their sizes, measure builds a MeasureResult from placeables, and maxSize and minSize read one
 * placeable's size.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public interface SpacingArranger {

    void arrange(int totalSize, LayoutDirection layoutDirection, int[] sizes, int[] outPositions);

    MeasureResult measure(
            Placeable[] placeableArr,
            LayoutDirection layoutDirection,
            int[] iArr,
            int i,
            int i2);

    long packConstraints(int i, int i2, int i3, boolean z);

    int maxSize(Placeable placeable);

    int minSize(Placeable placeable);
}
