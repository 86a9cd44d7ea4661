package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.SheetLayers.LayerScope;
import unnamed.SheetLayers.Origins;

/**
 * Label 0 reads the progress value, label 1 stretches a layer, and every other label applies the
 * inverse scale.
 */
public final class ProgressBarContinuation implements Function1 {
    public Object progressState;
    public final int label;

    public ProgressBarContinuation(int n) {
        this.label = n;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 0:
                // progressState must be a State holding a Number.
                return ((Number) ((State<?>) this.progressState).getValue()).floatValue();
            case 1:
                LayerScope drawOnTop = new LayerScope((GraphicsLayerScope) obj);
                SheetState modalBottomSheetState = (SheetState) this.progressState;
                float remaining = modalBottomSheetState.getAnchoredDraggableState$material3().getOffset();
                float progress = modalBottomSheetState.getAnchoredDraggableState$material3().getAnchors().minAnchor();
                float multiplier = progress - remaining;
                // A negative or NaN gap is clamped to 0, which leaves the scale at 1.
                if (!(multiplier > 0.0f)) {
                   multiplier = 0.0f;
                }
                // The low 32 bits of size are read as a float d, and the scale is (gap + d) / d.
                // For example, gap 20 and d 100 give 1.2, around origin (0.5, 0.0).
                drawOnTop.setScaleY(multiplier > 0.0f ? (multiplier + Float.intBitsToFloat((int) (drawOnTop.size & 0xFFFFFFFFL))) / Float.intBitsToFloat((int) (drawOnTop.size & 0xFFFFFFFFL)) : 1.0f);
                drawOnTop.setTransformOrigin(Origins.pack(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                LayerScope layerScope = new LayerScope((GraphicsLayerScope) obj);
                SheetState offsetState = (SheetState) this.progressState;
                float h = offsetState.getAnchoredDraggableState$material3().getOffset();
                float fE = offsetState.getAnchoredDraggableState$material3().getAnchors().minAnchor();
                float f = fE - h;
                if (!(f > 0.0f)) {
                    f = 0.0f;
                }
                // This is the inverse of label 1: 100 / 120 ≈ 0.833, so applying both returns the
                // scale to 1.
                layerScope.setScaleY((f > 0.0f ? 1.0f / ((Float.intBitsToFloat((int) (layerScope.size & 0xFFFFFFFFL)) + f) / Float.intBitsToFloat((int) (layerScope.size & 0xFFFFFFFFL))) : 1.0f));
                layerScope.setTransformOrigin(Origins.pack(0.5f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
