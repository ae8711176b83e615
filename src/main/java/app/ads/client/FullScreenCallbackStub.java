/*
 * Receives full-screen content binder calls and relays the open and close events to the adapter
 * listener held by the wrapped callback. Code 1 reads an event parcel, codes 2 and 3 call
 * onAdOpened and onAdClosed, and codes 4 and 5 are accepted without action. Each accepted code
 * ends with the same no-exception reply, while unknown codes return false with no reply.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import internal.AdapterListener;
import internal.AdsLog;
import internal.BinderStub;
import internal.ParcelUtils;
import util.MainThreadCheck;

public final class FullScreenCallbackStub extends BinderStub implements FullScreenCallback {
    public final FullScreenContentCallback callback;
    public FullScreenCallbackStub(FullScreenContentCallback callback) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        boolean result = true;
        FullScreenContentCallback callback = this.callback;
        // Accepted codes break out to the shared writeNoException below, so only the default
        // branch skips writing a reply.
        switch (code) {
            case 1:
                // The event is read and the parcel finished even when callback is null, so the
                // incoming data is always consumed.
                AdEventData event = ParcelUtils.readParcelable(parcel, AdEventData.CREATOR);
                ParcelUtils.finishReading(parcel);
                if (callback != null) {
                    // null check on the received data
                    event.getClass();
                }
                break;
            case 2:
                if (callback != null) {
                    // callback.listener must be an AdapterListener, or the cast throws before any
                    // reply is written.
                    AdapterListener listener = (AdapterListener) callback.listener;
                    MainThreadCheck.checkState();

                    AdsLog.logDebug("Adapter called onAdOpened.");

                    try {
                        listener.adListener.onAdOpened();
                    } catch (RemoteException e) {
                        AdsLog.logException(e);
                    }
                }
                break;
            case 3:
                if (callback != null) {
                    AdapterListener listener = (AdapterListener) callback.listener;
                    MainThreadCheck.checkState();

                    AdsLog.logDebug("Adapter called onAdClosed.");

                    try {
                        listener.adListener.onAdClosed();
                    } catch (RemoteException e) {
                        AdsLog.logException(e);
                    }
                }
                break;
            case 4:
            case 5:
                break;
            default:
                return false;
        }
        parcel2.writeNoException();

        return result;
    }
}
