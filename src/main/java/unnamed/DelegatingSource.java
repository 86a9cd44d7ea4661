/*
 * Implements SaveableStateRegistry by forwarding each of its four calls, with arguments and result
 * unchanged, to the delegate registry. Delegate must be assigned before any call, otherwise a
 * NullPointerException is thrown.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingSource implements SaveableStateRegistry {
    public SaveableStateRegistry delegate;
    public Function0<Unit> onDispose;

    @Override
    public final Object consumeRestored(String key) {
        return delegate.consumeRestored(key);
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return delegate.canBeSaved(value);
    }

    @Override
    public final Map performSave() {
        return delegate.performSave();
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
        return delegate.registerProvider(key, valueProvider);
    }
}
