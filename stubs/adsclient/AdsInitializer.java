package adsclient;

import android.content.Context;
import android.os.RemoteException;

import ads.AdRequestConfig;
import app.ads.client.MobileAdsSettingManager;
import app.ads.client.MobileAdsSettingManagerStub;
import internal.AdsLog;
import ui.InitListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ads SDK's initializer singleton: no network, no ads. Its manager is the local
 * MobileAdsSettingManagerStub, whose start ends the initialization on the main looper.
 */
public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public MobileAdsSettingManager manager;
    // No tags set (-1) until the app sets a configuration.
    public AdRequestConfig requestConfiguration = new AdRequestConfig(-1, -1, null, new ArrayList());

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new MobileAdsSettingManagerStub();
        }
    }

    public void initializeOnCallingThread(Context context, InitListener listener) {
        try {
            manager.handleUninitialized();
        } catch (RemoteException e) {
            AdsLog.warn("MobileAdsSettingManager initialization failed", e);
        }
    }

    /**
     * The adapters' status: there are none in the stand-in.
     */
    public List getStatus() {
        return Collections.emptyList();
    }
}
