package app.ads.client;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's mute-this-ad reason binder interface.
 */
public interface MuteThisAdReason extends IInterface {
}
