package internal;

import listener.ListenerHolder;

/**
 * Stand-in for the ads SDK's adapter listener: holds the AdListener that events go to.
 */
public class AdapterListener implements ListenerHolder {
    public AdListener adListener;

    public AdapterListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
