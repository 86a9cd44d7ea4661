package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The short names that {@link ActiveFlagTracker} (material3's TooltipStateImpl) uses, imported
 * there one by one. kotlin and kotlinx.coroutines helpers delegate to the real ones. The tooltip
 * state's mutex, transition and show lambdas are private to material3 and foundation, so these
 * types only declare what the tracker reads, abstract where the library does the work.
 */
public final class ActiveFlagTrackerTypes {
    /** foundation MutatorMutex. */
    public abstract static class pt1 {
        public abstract Object mutate(kt1 priority, r5 block, Continuation continuation);
    }

    /** animation MutableTransitionState: b the current state, c the target state. */
    public abstract static class gt1 {
        public MutableState b;
        public MutableState c;
    }

    /** foundation MutatePriority. */
    public interface kt1 {}

    public interface uv extends CancellableContinuation {}

    public interface j23 extends Continuation {}

    /** The show lambda that waits until dismissed. */
    public static final class g53 {
        public final ActiveFlagTracker tracker;

        public g53(ActiveFlagTracker tracker, Continuation continuation, int kind) {
            this.tracker = tracker;
        }
    }

    /** The show lambda run under the mutex. */
    public static final class r5 {
        public final ActiveFlagTracker tracker;
        public final kt1 priority;
        public final g53 show;

        public r5(ActiveFlagTracker tracker, kt1 priority, g53 show, Continuation continuation, int kind) {
            this.tracker = tracker;
            this.priority = priority;
            this.show = show;
        }
    }

    /** MutatorMutex.mutate's coroutineScope block. */
    public static final class fj1 implements Function2 {
        private final kt1 priority;
        private final pt1 mutex;
        private final r5 block;

        public fj1(kt1 priority, pt1 mutex, r5 block, Continuation continuation) {
            this.priority = priority;
            this.mutex = mutex;
            this.block = block;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return mutex.mutate(priority, block, (Continuation) continuation);
        }
    }

    public static final class r62 {
        public static Object j(Function2 block, Continuation continuation) {
            return CoroutineScopeKt.coroutineScope(block, continuation);
        }
    }

    public static final class c60 {
        public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static final class ke3 {
        public static final Unit a = Unit.INSTANCE;
    }
}
