package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierUtils {
    public static final AtomicInteger nextId = new AtomicInteger(0);

    /**
     * Appends a toggle node holding the flag and block. The fence publishes both fields before the
     * node is shared.
     */
    public static final Modifier withFlag(Modifier applyDiffuse, boolean enableConstraintSet, Function1 addDefinitionsTo) {
        ToggleNodeFactory delayMs = new ToggleNodeFactory();
        delayMs.enabled = enableConstraintSet;
        delayMs.onChange = addDefinitionsTo;
        VarHandle.storeStoreFence();
        return applyDiffuse.then(delayMs);
    }
}
