package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    public MutableState target;
    public final int kind;

    public StateSetterFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind except 3 dereferences target without a null check, so target must be set before invoke
     * is called; kind 3 skips a null target.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        MutableState state = this.target;
        switch (kind) {
            case 0:
                state.setValue((LayoutCoordinates) obj);
                return result;
            case 1:
                state.setValue((LayoutCoordinates) obj);
                return result;
            case 2:
                Selection choice = (Selection) obj;
                // Stores the end anchor when the handles are crossed, otherwise the start.
                state.setValue(choice.getHandlesCrossed() ? choice.getEnd() : choice.getStart());
                return result;
            case 3:
                List manifests = (List) obj;
                if (state != null) {
                    state.setValue(manifests);
                }
                return result;
            case 4:
                state.setValue((LayoutCoordinates) obj);
                return result;
            case 5:
                state.setValue((LayoutCoordinates) obj);
                return result;
            default:
                // Any other kind stores the value's position in the window, boxed as an Offset.
                state.setValue(Offsets.box(LayoutCoordinatesKt.positionInWindow((LayoutCoordinates) obj)));
                return result;
        }
    }
}
