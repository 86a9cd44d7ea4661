/*
 * Composable content for SupportActivity that draws the support screen from the activity and its
 * lazily created view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.valletor.fido.provider.support.SupportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SupportActivity's content: the support screen over the activity and its view model. */
public final class SupportContent implements Function2 {
    public final int kind;
    /**
     * Must be set before the first invoke, because each composition dereferences it.
     */
    public SupportActivity activity;

    public SupportContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0 and 1 of changed equal 2 only when nothing changed, and in that case the group is
        // skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SupportScreens.support(activity, (SupportViewModel) activity.viewModelLazy.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
