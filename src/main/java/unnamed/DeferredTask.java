package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Callable;

import androidx.core.util.Consumer;

import unnamed.LeftoverPieceTypes.f6;
import unnamed.LeftoverPieceTypes.jv;
import unnamed.LeftoverPieceTypes.l52;
import unnamed.LeftoverPieceTypes.uc2;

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
                l52 callable = (l52) source;
                f6 nextSuspendFormat = (f6) value;
                Runnable body = callable.b(nextSuspendFormat);
                uc2 flag = (uc2) target;
                int runNow = 0;
                // The check and store happen under the flag's lock, so body is either stored in b
                // or run, never both; running happens after the lock is released.
                synchronized (flag) {
                    if (flag.c) {
                        runNow = 1;
                    } else {
                        flag.b = body;
                    }
                }
                if (runNow != 0) {
                    body.run();
                    break;
                }
                break;

            default:
                Callable task = (Callable) source;
                Object taskResult = null;
                try {
                    // A throwing call leaves taskResult null, and the callback is still posted
                    // with it.
                    taskResult = task.call();
                } catch (Exception unused) {
                }
                Consumer callback = (Consumer) value;
                Handler handler = (Handler) target;
                jv postTask = new jv(2);
                postTask.X = callback;
                postTask.Y = taskResult;
                VarHandle.storeStoreFence();
                // The callback runs on the handler's thread, not the one running this task.
                handler.post(postTask);
                break;
        }
    }
}
