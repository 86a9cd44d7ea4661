/*
 * On each run it reads the night bit of the activity's current configuration and passes it to
 * FidoTheme as the dark flag, with the content block as the theme's body. Both activity and
 * content must be set before the first invoke.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valletor.fido.provider.MainActivity;
import com.valletor.yubikit.fido.android.ui.internal.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainActivity's setContent body: the theme, dark when the system is, around the screen's content. */
public final class MainScreenSetup implements Function2 {
    public final int kind;
    public MainActivity activity;
    public ContentBlock content;

    public MainScreenSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The mask keeps only the night bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
            // both give the light theme.
            int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // rememberComposableLambda keeps one lambda under its fixed key across recompositions
            // and points it at the current content block, so FidoTheme gets a stable body
            // parameter.
            ThemeKt.FidoTheme(night == Configuration.UI_MODE_NIGHT_YES, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1870112546, true, content, composer, 54), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
