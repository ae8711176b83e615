package compat;

import android.app.Activity;

/**
 * Stand-in for androidx's permission helpers, over the Activity's own calls (API 23 and up).
 */
public final class PermissionHelper {
    public static int check(Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
