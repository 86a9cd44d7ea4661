/*
 * Caches, once at class load, the id of the thread behind the Android main looper.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
    public static final long mainThreadId;
    static {
        // Stays -1 if the lookup throws.
        long threadId = -1;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
        }
        mainThreadId = threadId;
    }
}
