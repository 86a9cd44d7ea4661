package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The names that {@link ActiveFlagTracker} (material3's TooltipStateImpl) uses, imported there one
 * by one. The tooltip state's mutex, transition and show lambdas are private to material3 and
 * foundation, so these types only declare what the tracker reads, abstract where the library does
 * the work.
 */
public final class ActiveFlagTrackerTypes {
    /** foundation MutatorMutex. */
    public abstract static class Mutex {
        public abstract Object mutate(Priority priority, MutateBlock block, Continuation continuation);
    }

    /** animation MutableTransitionState. */
    public abstract static class TransitionFlags {
        public MutableState currentState;
        public MutableState targetState;
    }

    /** foundation MutatePriority. */
    public interface Priority {}

    /** The show lambda that waits until dismissed. */
    public static final class ShowLambda {
        public final ActiveFlagTracker tracker;

        public ShowLambda(ActiveFlagTracker tracker, Continuation continuation, int kind) {
            this.tracker = tracker;
        }
    }

    /** The show lambda run under the mutex. */
    public static final class MutateBlock {
        public final ActiveFlagTracker tracker;
        public final Priority priority;
        public final ShowLambda show;

        public MutateBlock(ActiveFlagTracker tracker, Priority priority, ShowLambda show, Continuation continuation, int kind) {
            this.tracker = tracker;
            this.priority = priority;
            this.show = show;
        }
    }

    /** MutatorMutex.mutate's coroutineScope block. */
    public static final class MutateScope implements Function2 {
        private final Priority priority;
        private final Mutex mutex;
        private final MutateBlock block;

        public MutateScope(Priority priority, Mutex mutex, MutateBlock block, Continuation continuation) {
            this.priority = priority;
            this.mutex = mutex;
            this.block = block;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return mutex.mutate(priority, block, (Continuation) continuation);
        }
    }
}
