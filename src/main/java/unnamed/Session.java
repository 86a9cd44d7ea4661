package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The main screen's security-key session. generation counts resets, so that work started for an
 * earlier key or before a stop can tell that its result is no longer wanted.
 */
public final class Session {
    public final Object lock = new Object();
    public Job job;
    public int generation;
    public Object device;
    public final MutableStateFlow<Object> deviceState = StateFlowKt.MutableStateFlow(null);
}
