package tasks;

import adsclient.AdsInitializer;
import app.ads.client.MobileAdsSettingManagerStub;

/**
 * Stand-in for the ads SDK's posted task. Type 12 ends the stand-in initialization; other types do
 * nothing.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final MobileAdsSettingManagerStub stub;

    public DispatchRunnable(int type, MobileAdsSettingManagerStub stub) {
        this.type = type;
        this.stub = stub;
    }

    @Override
    public void run() {
        if (type == 12) {
            AdsInitializer initializer = AdsInitializer.getInstance();
            synchronized (initializer.lock) {
                initializer.initializing = false;
                initializer.initialized = true;
            }
        }
    }
}
