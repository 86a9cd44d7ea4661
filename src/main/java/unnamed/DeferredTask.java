/*
 * A Runnable whose kind picks one of two jobs over three untyped fields. Kind 0 builds a Runnable
 * from a BodyFactory and, depending on whether a RunLatch is open, either runs it at once or parks
 * it in the latch. Any other kind calls a Callable and posts the result to a Consumer through a
 * Handler.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Callable;

import androidx.core.util.Consumer;

import unnamed.LeftoverPieceTypes.BodyFactory;
import unnamed.LeftoverPieceTypes.BodyInput;
import unnamed.LeftoverPieceTypes.PostedAction;
import unnamed.LeftoverPieceTypes.RunLatch;

public final class DeferredTask implements Runnable {
    public Object source;
    public Object value;
    public Object target;
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BodyFactory factory = (BodyFactory) source;
                BodyInput input = (BodyInput) value;
                // The body is created before the lock is taken, so create() runs outside the
                // latch's monitor.
                Runnable body = factory.create(input);
                RunLatch latch = (RunLatch) target;
                int runNow = 0;
                // The check and store happen under the latch's lock, so body is either stored in pending
                // or run, never both; running happens after the lock is released.
                synchronized (latch) {
                    if (latch.open) {
                        runNow = 1;
                    } else {
                        latch.pending = body;
                    }
                }
                if (runNow != 0) {
                    body.run();
                    break;
                }
                break;

            default:
                Callable task = (Callable) source;
                // If call() throws, the exception is dropped and the consumer receives null.
                Object taskResult = null;
                try {
                    taskResult = task.call();
                } catch (Exception unused) {
                }
                Consumer callback = (Consumer) value;
                Handler handler = (Handler) target;
                PostedAction postTask = new PostedAction(2);
                postTask.consumer = callback;
                postTask.result = taskResult;
                // The fence orders the stores into postTask before it is handed to the handler's
                // thread.
                VarHandle.storeStoreFence();
                handler.post(postTask);
                break;
        }
    }
}
