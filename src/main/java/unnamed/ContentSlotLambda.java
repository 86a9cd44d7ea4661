/*
 * Wraps the drop-down menu's item column as a composable Function2. When the composer says the
 * group must run, it casts the three stored fields and hands them to menuColumn; otherwise it
 * skips the group.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** DropDownMenus.DropDownMenu's surface content (kind 6): the menu's scrolling column of items. */
public final class ContentSlotLambda implements Function2 {
    public final int kind;
    /**
     * modifier, scrollState and content must be set before the first invoke. A null or wrongly
     * typed value fails at the cast or at menuColumn's non-null parameter check.
     */
    public Object modifier;
    public Object scrollState;
    public Object content;

    public ContentSlotLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DropDownMenuComposables.menuColumn((Modifier) modifier, (ScrollState) scrollState, (Function3) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
