package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The names that {@link DelegatingSource} (ui's DisposableSaveableStateRegistry) uses for runtime-saveable's
 * SaveableStateRegistry, imported there one by one: get, contains, asMap and lookup are consumeRestored,
 * canBeSaved, performSave and registerProvider.
 */
public final class DelegatingSourceTypes {
    private DelegatingSourceTypes() {
    }

    /** A SaveableStateRegistry written under the piece's member names. */
    public interface StateSource extends SaveableStateRegistry {
        Object get(String key);

        boolean contains(Object value);

        Map asMap();

        Registration lookup(String key, Interaction valueProvider);

        @Override
        default Object consumeRestored(String key) {
            return get(key);
        }

        @Override
        default boolean canBeSaved(Object value) {
            return contains(value);
        }

        @Override
        default Map<String, java.util.List<Object>> performSave() {
            return asMap();
        }

        @Override
        default SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
            return lookup(key, valueProvider::invoke);
        }
    }

    /** The registry delegated to, called under the piece's member names. */
    public static final class StateRegistry {
        public final SaveableStateRegistry registry;

        public StateRegistry(SaveableStateRegistry registry) {
            this.registry = registry;
        }

        public Object get(String key) {
            return registry.consumeRestored(key);
        }

        public boolean contains(Object value) {
            return registry.canBeSaved(value);
        }

        public Map asMap() {
            return registry.performSave();
        }

        public Registration lookup(String key, Interaction valueProvider) {
            return registry.registerProvider(key, valueProvider)::unregister;
        }
    }

    /** SaveableStateRegistry.Entry. */
    public interface Registration extends SaveableStateRegistry.Entry {}

    /** The provider of the value to save. */
    public interface Interaction extends Function0<Object> {}

    /** The registry's onDispose action. */
    public interface SourceContext extends Function0<kotlin.Unit> {}
}
