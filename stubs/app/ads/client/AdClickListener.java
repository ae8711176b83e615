package app.ads.client;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's click listener binder interface.
 */
public interface AdClickListener extends IInterface {
}
