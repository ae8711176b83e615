package app.ads.client;

import listener.ListenerHolder;

/**
 * Stand-in for the full-screen content callback: holds the listener that its events go to.
 */
public class FullScreenContentCallback {
    public ListenerHolder listener;

    public FullScreenContentCallback(ListenerHolder listener) {
        this.listener = listener;
    }
}
