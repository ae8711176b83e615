package app.ads.client;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's full-screen content callback binder interface.
 */
public interface FullScreenCallback extends IInterface {
}
