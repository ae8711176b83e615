/*
 * Client-side binder proxy for the mute-this-ad reason interface, passing binder, descriptor and 0
 * to BinderProxy.
 */
package app.ads.client;

import android.os.IBinder;

import internal.BinderProxy;

public final class MuteThisAdReasonProxy extends BinderProxy implements MuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }
}
