package unnamed;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The names that AppLifecycleOwner (lifecycle-process), DeferredTask (core's request executor and
 * an unidentified task), ResumingContinuation and SuspendContinuation use, imported there one by
 * one. Where Java can take the real library type under the piece's name, the type here is that
 * type; the others stand for the built app's merged classes whose bodies are library code, or for
 * parts no analysis identified, said at each; they only declare what the pieces' lines need, and
 * a member a piece calls throws, as the library's own code is not here.
 */
public final class LeftoverPieceTypes {
    private LeftoverPieceTypes() {
    }

    private static UnsupportedOperationException library() {
        return new UnsupportedOperationException("library code");
    }

    // AppLifecycleOwner: lifecycle-process's ProcessLifecycleOwner.

    /** lifecycle's LifecycleOwner. */
    public interface LifecycleHost extends LifecycleOwner {}

    /**
     * lifecycle-runtime's LifecycleRegistry; the constructor that takes enforceMainThread is
     * private there, and the public one enforces the main thread, as the piece asks.
     */
    public static class LifecycleTracker extends LifecycleRegistry {
        public LifecycleTracker(LifecycleOwner provider, boolean enforceMainThread) {
            super(provider);
        }
    }

    /**
     * The built app's merged Runnable; case 9 is ProcessLifecycleOwner's delayed pause and stop
     * dispatch, library code that runs on the owner's private state.
     */
    public static final class IndexedAction implements Runnable {
        public final int kind;
        public Object target;

        public IndexedAction(int kind) {
            this.kind = kind;
        }

        @Override
        public void run() {
            throw library();
        }
    }

    // DeferredTask: case 1 is core's RequestExecutor.ReplyRunnable, case 0 not identified.

    /** java's Callable (the reply runnable's callable). */
    public interface eu0 extends Callable<Object> {}

    /** core's Consumer (the reply runnable's consumer). */
    public interface fu0 extends Consumer<Object> {}

    /**
     * The built app's merged Runnable; case 2 hands the result to the consumer
     * (RequestExecutor.ReplyRunnable's posted lambda), library code.
     */
    public static final class jv implements Runnable {
        public final int kind;
        public Object X;
        public Object Y;

        public jv(int kind) {
            this.kind = kind;
        }

        @Override
        public void run() {
            throw library();
        }
    }

    /** Not identified: makes the body for a value. */
    public interface l52 {
        Runnable b(f6 value);
    }

    /** Not identified: the value case 0 hands on. */
    public interface f6 {}

    /** Not identified: a cancellation flag (c) that holds the body (b) not yet run. */
    public abstract static class uc2 {
        public boolean c;
        public Runnable b;
    }

    // ResumingContinuation and SuspendContinuation: continuations of unidentified suspend functions.

    /** Not identified: the suspend function whose state machine ResumingContinuation re-enters. */
    public interface SuspendOwner {
        Object step(boolean flag, Continuation continuation);
    }

    /** Not identified: the suspend function whose state machine SuspendContinuation re-enters. */
    public static final class SuspendTask {
        private SuspendTask() {
        }

        public static Object execute(Object a, Object b, Object c, Object d, Continuation continuation) {
            throw library();
        }
    }

    // F2mCurve: BouncyCastle's ECCurve.F2m (the real classes in org.bouncycastle.math.ec.F2mAccess).

    /** An invalid field value, as BouncyCastle reports it. */
    public static final class Checks {
        private Checks() {
        }

        public static void fail(String message) {
            throw new IllegalArgumentException(message);
        }
    }
}
