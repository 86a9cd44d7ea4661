/*
 * Stores a placeholder's height and flags so the composer can call it again on recomposition. Each
 * invoke replays the call with those stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valletor.yubikit.fido.android.ui.internal.ui.components.ContentWrapperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart record of ContentWrapperKt.ContentPlaceholder. */
public final class ContentLabelArgs implements Function2<Composer, Integer, Unit> {
    public float height;
    public int changed;
    public int defaultFlags;

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The passed Integer is not read. The stored flags, with bit 0 set, go through
        // updateChangedFlags.
        ContentWrapperKt.ContentPlaceholder(this.height, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
