package app.ads.client;

import adsclient.AdsInitializer;
import internal.BinderStub;

/**
 * Stand-in for the ads SDK's client-side initialization callback: keeps the initializer, handles
 * no calls.
 */
public final class ClientInitializationCallback extends BinderStub implements InitializationCallback {
    public final AdsInitializer initializer;

    public ClientInitializationCallback(AdsInitializer initializer) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.initializer = initializer;
    }
}
