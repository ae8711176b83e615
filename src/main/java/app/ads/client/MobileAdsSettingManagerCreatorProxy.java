/*
 * Client-side binder proxy for the settings-manager creator interface, passing binder, descriptor
 * and 0 to BinderProxy.
 */
package app.ads.client;

import android.os.IBinder;

import internal.BinderProxy;

public final class MobileAdsSettingManagerCreatorProxy extends BinderProxy {
    public MobileAdsSettingManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
