/*
 * Lazily creates and caches one composable lambda per holder, and that lambda's content refers
 * back to this holder and its owning KeyedCache.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.lang.invoke.VarHandle;
import unnamed.UnplacedLibraryTypes.ItemContentLambda;

public final class SnapshotHolder {
    public Object key;
    public Object value;
    public int count;
    public ComposableLambdaImpl cachedFlow;
    public KeyedCache owner;

    public final ComposableLambdaImpl getFlow() {
        ComposableLambdaImpl flow = this.cachedFlow;
        // Built only on the first call, and later calls return the cached instance.
        if (flow == null) {
            KeyedCache owner = this.owner;
            ItemContentLambda content = new ItemContentLambda(19);
            content.factory = owner;
            content.item = this;
            VarHandle.storeStoreFence();
            // The key is a fixed integer, and true creates the lambda as tracked.
            flow = new ComposableLambdaImpl(818252804, true, content);
            this.cachedFlow = flow;
        }
        return flow;
    }
}
