package internal;

import android.os.IBinder;

import app.ads.client.InitializationCallback;

/**
 * Stand-in for the ads SDK's proxy to a remote initialization callback.
 */
public final class InitializationCallbackProxy extends BinderProxy implements InitializationCallback {
    public InitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
    }
}
