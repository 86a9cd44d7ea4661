/*
 * Builds one process-wide LifecycleOwner in the static initializer. It starts with resumed and
 * stopped set and owns a LifecycleRegistry that getLifecycle returns. It also stores, as
 * dispatcher, an IndexedAction aimed back at the owner, while the counters and handler keep their
 * defaults.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import unnamed.LeftoverPieceTypes.IndexedAction;

public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner instance;
    public IndexedAction dispatcher;
    public int startedCount;
    public int activityCount;
    public boolean resumed;
    public boolean stopped;
    public Handler handler;
    public LifecycleRegistry registry;

    static {
        AppLifecycleOwner owner = new AppLifecycleOwner();
        owner.resumed = true;
        owner.stopped = true;
        owner.registry = new LifecycleRegistry(owner);
        IndexedAction action = new IndexedAction(9);
        action.target = owner;
        // Each fence orders the preceding field writes before the object is published, so whoever
        // reads dispatcher or instance sees them filled.
        VarHandle.storeStoreFence();
        owner.dispatcher = action;
        VarHandle.storeStoreFence();
        instance = owner;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
}
