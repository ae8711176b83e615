package app.ads.client;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's ad inspector closed listener binder interface.
 */
public interface AdInspectorClosedListener extends IInterface {
}
