/*
 * Keeps the arguments of one composable call in public fields and, when invoked with a composer,
 * calls UnidentifiedComposables.contentWithParameter, UnidentifiedComposables.contentWithFlags or
 * FlagActionComposable.compose, depending on switchId. Each branch casts modifier, params and slot
 * to the types its target takes, and every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.UnplacedLibraryTypes.FlagActionComposable;
import unnamed.UnplacedLibraryTypes.KindOneParameter;
import unnamed.UnplacedLibraryTypes.KindZeroParameter;

// Restarts one of several composables with the arguments captured in its fields
public final class DispatchLambda implements Function2 {
    /**
     * Gets bit 0 and goes through updateChangedFlags in branch 0 and the default branch, but is
     * passed as it is in branch 1.
     */
    public int flags;
    /**
     * Passed as it is in branch 0 and the default branch; only branch 1 sets its bit 0 and runs it
     * through updateChangedFlags.
     */
    public int changed;
    /**
     * 0 and 1 pick their own cases; any other value takes the default branch.
     */
    public final int switchId;
    /**
     * Cast to ComposableLambdaImpl as content in branches 0 and 1, and to Function0 as the action
     * in the default branch.
     */
    public Function3 slot;
    public Object modifier;
    public Object params;

    public DispatchLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second argument is never read.
        switch (switchId) {
            case 0: {
                Modifier mod = (Modifier) modifier;
                KindZeroParameter scope = (KindZeroParameter) params;
                ComposableLambdaImpl content = (ComposableLambdaImpl) slot;
                int changed = flags;
                int $dirty = this.changed;
                Composer c = (Composer) composer;
                // Bit 0 is set on flags before updateChangedFlags, while changed is passed through as it is.
                UnidentifiedComposables.contentWithParameter(mod, scope, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $dirty);
                break;
            }
            case 1: {
                Object mod = modifier;
                int changed = flags;
                KindOneParameter parameter = (KindOneParameter) params;
                ComposableLambdaImpl content = (ComposableLambdaImpl) slot;
                int $dirty = this.changed;
                Composer c = (Composer) composer;
                UnidentifiedComposables.contentWithFlags(mod, changed, parameter, content, c, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
                break;
            }
            default: {
                Boolean flag = (Boolean) params;
                Function0 action = (Function0) slot;
                Modifier mod = (Modifier) modifier;
                int changed = flags;
                int $dirty = this.changed;
                Composer c = (Composer) composer;
                FlagActionComposable.compose(flag, action, mod, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $dirty);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
