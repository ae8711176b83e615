package adsconfig;

import ads.AdRequestConfig;
import adsclient.AdsInitializer;

/**
 * Stand-in for the ads SDK's public settings entry point.
 */
public final class AdsSetup {
    public static void setRequestConfiguration(AdRequestConfig config) {
        AdsInitializer initializer = AdsInitializer.getInstance();
        synchronized (initializer.lock) {
            initializer.requestConfiguration = config;
        }
    }
}
