package util;

import android.os.Looper;

/**
 * Stand-in for the ads SDK's main-thread check.
 */
public final class MainThreadCheck {
    public static void checkState() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
