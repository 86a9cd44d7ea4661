/*
 * Base for coroutine dispatchers that also act as context elements: subclasses supply dispatch,
 * dispatchTo routes through DispatchHelpers, and limitedParallelism wraps this dispatcher in a
 * queue-backed one. findElement and removeKey treat the instance as found or removable under
 * ComposeLocals.EMPTY directly, or under a DispatcherKey whose filter accepts it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class Dispatcher extends CoroutineContextBase implements ContextElement {
    /**
     * Shared key built in the static block; its topKey is the same ComposeLocals.EMPTY value the
     * constructor stores in element, so the key matches every instance through the topKey check.
     */
    public static final DispatcherKey Key;

    public abstract void dispatch(ExecutionContext context, Runnable block);

    public void dispatchTo(ExecutionContext context, Runnable block) {
        DispatchHelpers.dispatchUsing(this, context, block);
    }

    public boolean isDispatchNeeded(ExecutionContext context) {
        // Only an UnconfinedDispatcher reports that no dispatch is needed; any other subclass
        // returns true unless it overrides this.
        return this instanceof UnconfinedDispatcher ? false : true;
    }

    public Dispatcher limitedParallelism(int parallelism) {
        // The count is checked before any object is created.
        Clickable.checkParallelism(parallelism);
        ParallelismLimitedDispatcher limited = new ParallelismLimitedDispatcher();
        // When this is a ScopeDispatcher it becomes the delegate; otherwise Sequential.INSTANCE is
        // used.
        ScopeDispatcher scopeDispatcher = this instanceof ScopeDispatcher ? (ScopeDispatcher)this : null;
        ScopeDispatcher delegate = scopeDispatcher;

        if (scopeDispatcher == null) {
            delegate = Sequential.INSTANCE;
        }

        limited.delegate = delegate;
        limited.owner = this;
        limited.parallelism = parallelism;
        // Each call gets its own queue and lock, so two limited views of one dispatcher do not
        // share a limit; the fence publishes all fields before the object is returned.
        limited.queue = new TaskQueue();
        limited.lock = new Object();
        VarHandle.storeStoreFence();

        return limited;
    }

    public Dispatcher() {
        super(0);
        ComposeLocals interceptorKey = ComposeLocals.EMPTY;
        this.element = interceptorKey;
    }

    @Override
    public final ContextElement findElement(ContextKey key) {
        ContextElement found;
        if (key instanceof DispatcherKey) {
            DispatcherKey dispatcherKey = (DispatcherKey)key;
            // A key matches when it is the element itself or when its topKey equals the element;
            // the filter then decides, and it may return null for this instance.
            if (this.element == dispatcherKey || dispatcherKey.topKey == this.element) {
                found = (ContextElement)dispatcherKey.filter.apply(this);

                return found;
            }
        } else if (ComposeLocals.EMPTY == key) {
            found = this;
            return found;
        }

        found = null;
        return found;
    }

    @Override
    public final ExecutionContext removeKey(ContextKey key) {
        ExecutionContext remaining;

        if (key instanceof DispatcherKey) {
            DispatcherKey dispatcherKey = (DispatcherKey)key;
            if (this.element == dispatcherKey || dispatcherKey.topKey == this.element) {
                Object element = dispatcherKey.filter.apply(this);
                // Removal yields EmptyContext only when the filter accepts this instance;
                // otherwise this is returned unchanged.
                if (element != null) {
                    remaining = EmptyContext.INSTANCE;
                    return remaining;
                }
            }
        } else if (ComposeLocals.EMPTY == key) {
            remaining = EmptyContext.INSTANCE;
            return remaining;
        }

        remaining = (ExecutionContext)this;
        return remaining;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Class type = this.getClass();
        // Produces the simple class name, '@', then the identity hex, as in "MyDispatcher@1a2b3c".
        return builder.append(type.getSimpleName()).append('@').append(SuspendHelpers.identityHex(this)).toString();
    }

    static {
        ComposeLocals topKey = ComposeLocals.EMPTY;
        ElementFilter filter = new ElementFilter(7);

        DispatcherKey key = new DispatcherKey();
        key.filter = filter;
        key.topKey = topKey;
        VarHandle.storeStoreFence();
        Key = key;
    }
}
