/*
 * A composable screen body as a Function2 of composer and change flags. When the group must run,
 * it gets the main screen content for the stored activity and runs that content at once in the
 * same composer with flags 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.valletor.fido.provider.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainActivity's screen body: ScreenContentLambda(2) over the activity, its view model and the screen's states. */
public final class ContentBlock implements Function2 {
    public final int kind;
    public final boolean flag;
    public MainActivity activity;

    public ContentBlock(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // activity must be set before the first invoke. When the low two bits of changed equal 2,
        // the whole group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MainScreen.setup(activity, composer, 0).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
