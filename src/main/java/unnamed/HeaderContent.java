/*
 * A composable title slot as a Function2: each invoke draws the stored title and subtitle with
 * change flags 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoContentWrapperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The title slot of the content wrapper's full-screen top bar (kind 11). */
public final class HeaderContent implements Function2<Composer, Integer, Unit> {
    public AnnotatedString title;
    public String subtitle;

    public final int kind;

    public HeaderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // title and subtitle are read at each invoke, so new values show on the next composition.
        // Neither the changed argument nor kind is read.
        FidoContentWrapperKt.WrapperTitle(this.title, this.subtitle, composer, 0);
        return Unit.INSTANCE;
    }
}
