/*
 * Draws SupportScreens.licenses over the LicensesState that the activity's licensesViewModel
 * returns, or skips its group when Compose allows it. The activity field must be set before the
 * first invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.valletor.fido.provider.support.OssLicensesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** OssLicensesActivity's content: the licences screen over the activity's licence list. */
public final class LicensesContent implements Function2 {
    public final int kind;
    public OssLicensesActivity activity;

    public LicensesContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2 and the composer is skipping, the previous
        // output is reused. Bit 0 goes on as the flag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SupportScreens.licenses((LicensesState) activity.licensesViewModel.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
