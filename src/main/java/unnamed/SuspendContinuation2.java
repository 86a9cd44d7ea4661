package unnamed;

import unnamed.KotlinLibraryTypes.k50;
import unnamed.KotlinLibraryTypes.l50;
import unnamed.KotlinCoroutineTypes.rr0;
import unnamed.KotlinLibraryTypes.lw;
import unnamed.KotlinLibraryTypes.rs;
import unnamed.KotlinLibraryTypes.oa0;

public final class SuspendContinuation2 extends l50 {
    public rr0 source;
    public lw flow;
    public rs data;
    public boolean started;
    public Object result;
    public int continuationFlags;

    @Override
    public final Object t(Object result) {
        // The result is stored before oa0.d is re-entered with this; the OR keeps the lower flag
        // bits.
        this.result = result;
        continuationFlags |= Integer.MIN_VALUE;
        return oa0.d(null, null, false, this);
    }

    public SuspendContinuation2(k50 completion) {
        super(completion);
    }
}
