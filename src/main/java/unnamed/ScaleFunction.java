package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;
import kotlin.jvm.functions.Function1;
import unnamed.ComposePieceTypes.oc1;
import unnamed.ComposePieceTypes.ox0;

public final class ScaleFunction extends oc1 implements Function1<Object, Object> {
    public final int mode;

    public final Rgb owner;

    public ScaleFunction(Rgb owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        // Mode 0 passes the value through ox0.c with owner.getMinValue(0) and getMaxValue(0) before
        // getEotfOrig$ui_graphics; other modes apply getOetfOrig$ui_graphics first, then ox0.c.
        switch (this.mode) {
            case 0:
                Rgb owner = this.owner;
                double thetaMin = owner.getMinValue(0);
                return owner.getEotfOrig$ui_graphics().invoke(ox0.c(doubleValue, thetaMin, owner.getMaxValue(0)));
            default:
                double params = doubleValue;
                owner = this.owner;
                params = owner.getOetfOrig$ui_graphics().invoke(params);
                return ox0.c(params, owner.getMinValue(0), owner.getMaxValue(0));
        }
    }
}
