package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.lang.invoke.VarHandle;
import unnamed.UnplacedLibraryTypes.if3;

public final class SnapshotHolder {
    public Object key;
    public Object value;
    public int count;
    public ComposableLambdaImpl cachedFlow;
    public KeyedCache owner;

    /**
     * Builds the flow on first call and caches it; later calls return the same instance until
     * cachedFlow is cleared.
     */
    public final ComposableLambdaImpl getFlow() {
        ComposableLambdaImpl flow = this.cachedFlow;
        if (flow == null) {
            KeyedCache owner = this.owner;
            if3 i = new if3(19);
            i.X = owner;
            i.Y = this;
            VarHandle.storeStoreFence();
            flow = new ComposableLambdaImpl(818252804, true, i);
            this.cachedFlow = flow;
        }
        return flow;
    }
}
