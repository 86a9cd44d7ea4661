package unnamed;

import java.lang.invoke.VarHandle;

public final class SnapshotHolder {
    public Object key;
    public Object value;
    public int count;
    public f10 cachedFlow;
    public ue1 owner;

    /**
     * Builds the flow on first call and caches it; later calls return the same instance until
     * cachedFlow is cleared.
     */
    public final dw0 getFlow() {
        f10 flow = this.cachedFlow;
        if (flow == null) {
            ue1 owner = this.owner;
            if3 i = new if3(19);
            i.X = owner;
            i.Y = this;
            VarHandle.storeStoreFence();
            flow = new f10(818252804, true, i);
            this.cachedFlow = flow;
        }
        return flow;
    }
}
