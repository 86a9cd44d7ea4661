package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposePieceTypes.ez0;
import unnamed.UnplacedLibraryTypes.af1;
import unnamed.UnplacedLibraryTypes.ov;
import unnamed.UnplacedLibraryTypes.s4;

// Restarts one of several composables with the arguments captured in its fields
public final class DispatchLambda implements Function2 {
    public int flags;
    public int changed;
    public final int switchId;
    public Function3 slot;
    public Object modifier;
    public Object params;

    public DispatchLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // switchId picks both the target and how the fields are read; any value other than 0 or 1
        // takes the default branch.
        switch (switchId) {
            case 0: {
                Modifier mod = (Modifier) modifier;
                s4 scope = (s4) params;
                ComposableLambdaImpl content = (ComposableLambdaImpl) slot;
                int changed = flags;
                int $dirty = this.changed;
                Composer c = (Composer) composer;
                // Bit 0 is set on flags before ez0.l, while changed is passed through as it is.
                UnidentifiedComposables.contentWithParameter(mod, scope, content, c, ez0.l(changed | 1), $dirty);
                break;
            }
            case 1: {
                Object mod = modifier;
                int changed = flags;
                af1 s = (af1) params;
                ComposableLambdaImpl content = (ComposableLambdaImpl) slot;
                int $dirty = this.changed;
                Composer c = (Composer) composer;
                // Here flags is a plain argument and bit 0 is set on changed instead, so the field
                // roles differ from the other branches.
                UnidentifiedComposables.contentWithFlags(mod, changed, s, content, c, ez0.l($dirty | 1));
                break;
            }
            default: {
                Boolean bool = (Boolean) params;
                Function0 st = (Function0) slot;
                Modifier mod = (Modifier) modifier;
                int changed = flags;
                int $dirty = this.changed;
                Composer c = (Composer) composer;
                ov.A(bool, st, mod, c, ez0.l(changed | 1), $dirty);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
