package internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's UI-thread handler.
 */
public final class AdsHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
