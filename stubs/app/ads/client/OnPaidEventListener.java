package app.ads.client;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's paid-event listener binder interface.
 */
public interface OnPaidEventListener extends IInterface {
}
