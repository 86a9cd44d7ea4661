/*
 * Appends a ToggleNodeFactory element carrying an enabled flag and a change callback to a modifier
 * chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierUtils {
    /**
     * Shared counter starting at 0; AtomicInteger keeps increments consistent across threads.
     */
    public static final AtomicInteger nextId = new AtomicInteger(0);

    public static final Modifier withFlag(Modifier modifier, boolean enabled, Function1 onChange) {
        ToggleNodeFactory element = new ToggleNodeFactory();
        element.enabled = enabled;
        element.onChange = onChange;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }
}
