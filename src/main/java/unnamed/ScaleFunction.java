/*
 * A one-argument function that maps a number through a transfer function of an Rgb colour space
 * and clamps it to the range of the space's first component; mode picks the direction.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class ScaleFunction extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;

    public final Rgb owner;

    public ScaleFunction(Rgb owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or a ClassCastException is thrown, and the double result
        // is returned boxed.
        double doubleValue = ((Number) obj).doubleValue();
        // Mode 0 passes the value through coerceIn with owner.getMinValue(0) and getMaxValue(0) before
        // getEotfOrig$ui_graphics; other modes apply getOetfOrig$ui_graphics first, then coerceIn.
        switch (this.mode) {
            case 0:
                Rgb owner = this.owner;
                double minValue = owner.getMinValue(0);
                // E.g. with a range of 0 to 1, an input of 1.5 is clamped to 1 before the transfer
                // function sees it.
                return owner.getEotfOrig$ui_graphics().invoke(RangesKt.coerceIn(doubleValue, minValue, owner.getMaxValue(0)));
            default:
                double transformed = doubleValue;
                owner = this.owner;
                transformed = owner.getOetfOrig$ui_graphics().invoke(transformed);
                // Here the clamp applies to the output, so a transfer result outside the range is
                // limited to that range.
                return RangesKt.coerceIn(transformed, owner.getMinValue(0), owner.getMaxValue(0));
        }
    }
}
