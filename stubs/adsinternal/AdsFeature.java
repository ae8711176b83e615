package adsinternal;

import android.content.Context;

/**
 * Stand-in for the ads SDK's feature set-up: nothing to set up.
 */
public final class AdsFeature {
    public static final String initFlag = "initOnBackgroundThread";

    public static void init(Context context) {
    }
}
