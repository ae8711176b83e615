package app.ads.client;

/**
 * Stand-in for the ads SDK's click callback that AdClickListenerStub wraps.
 */
public interface AdClickCallback {
}
