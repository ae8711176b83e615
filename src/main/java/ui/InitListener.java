package ui;

/**
 * The app's listener for the end of ad initialization. AdsInitializer keeps it in its listeners.
 */
public final class InitListener {
}
