/*
 * Holds three one-argument blocks chosen by label. Label 0 reads a float from a State, and the
 * others set a graphics layer's vertical scale from how far a SheetState's offset sits above its
 * minimum anchor. progressState is typed Object and must match the label: a State for 0, a
 * SheetState otherwise.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.SheetLayers.LayerScope;
import unnamed.SheetLayers.Origins;

public final class ProgressBarContinuation implements Function1 {
    public Object progressState;
    public final int label;

    public ProgressBarContinuation(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 0:
                // progressState must be a State holding a Number.
                return ((Number) ((State<?>) this.progressState).getValue()).floatValue();
            case 1:
                LayerScope layer = new LayerScope((GraphicsLayerScope) obj);
                SheetState state = (SheetState) this.progressState;
                float offset = state.getAnchoredDraggableState$material3().getOffset();
                float minAnchor = state.getAnchoredDraggableState$material3().getAnchors().minAnchor();
                // An offset above the minimum anchor gives a positive gap; the check below turns
                // negatives and NaN into 0.
                float gap = minAnchor - offset;
                if (!(gap > 0.0f)) {
                   gap = 0.0f;
                }
                // The height is the low 32 bits of the packed size. Example: height 400 and gap 40
                // give (40 + 400) / 400 = 1.1, and a zero gap leaves the scale at 1.
                layer.setScaleY(gap > 0.0f ? (gap + Float.intBitsToFloat((int) (layer.size & 0xFFFFFFFFL))) / Float.intBitsToFloat((int) (layer.size & 0xFFFFFFFFL)) : 1.0f);
                // Scaling pivots at fractions 0.5 and 0.0 of the layer.
                layer.setTransformOrigin(Origins.pack(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                LayerScope layerScope = new LayerScope((GraphicsLayerScope) obj);
                SheetState sheetState = (SheetState) this.progressState;
                float sheetOffset = sheetState.getAnchoredDraggableState$material3().getOffset();
                float sheetMinAnchor = sheetState.getAnchoredDraggableState$material3().getAnchors().minAnchor();
                float sheetGap = sheetMinAnchor - sheetOffset;
                if (!(sheetGap > 0.0f)) {
                    sheetGap = 0.0f;
                }
                // Reciprocal of label 1's factor: height 400 and gap 40 give 1 / 1.1 ≈ 0.909, so
                // the two scales multiply to 1.
                layerScope.setScaleY((sheetGap > 0.0f ? 1.0f / ((Float.intBitsToFloat((int) (layerScope.size & 0xFFFFFFFFL)) + sheetGap) / Float.intBitsToFloat((int) (layerScope.size & 0xFFFFFFFFL))) : 1.0f));
                layerScope.setTransformOrigin(Origins.pack(0.5f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
