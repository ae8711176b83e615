/*
 * Routes each call to Log.d, Log.e or Log.w; logException passes an empty message.
 */
package internal;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger: writes to android.util.Log under one tag.
 */
public final class AdsLog {
    public static final String TAG = "Ads";

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, "", error);
    }
}
