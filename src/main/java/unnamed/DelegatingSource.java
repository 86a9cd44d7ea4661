package unnamed;

import unnamed.DelegatingSourceTypes.Interaction;
import unnamed.DelegatingSourceTypes.Registration;
import unnamed.DelegatingSourceTypes.SourceContext;
import unnamed.DelegatingSourceTypes.StateRegistry;
import unnamed.DelegatingSourceTypes.StateSource;
import java.util.Map;

/**
 * Forwards every call unchanged to delegate, which must be assigned before first use.
 */
public final class DelegatingSource implements StateSource {
    public StateRegistry delegate;
    public SourceContext context;

    @Override
    public final Object get(String id) {
        return delegate.get(id);
    }

    @Override
    public final boolean contains(Object key) {
        return delegate.contains(key);
    }

    @Override
    public final Map asMap() {
        return delegate.asMap();
    }

    @Override
    public final Registration lookup(String key, Interaction interaction) {
        return delegate.lookup(key, interaction);
    }
}
