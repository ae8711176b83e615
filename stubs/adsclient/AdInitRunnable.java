package adsclient;

import android.content.Context;

import ui.InitListener;

/**
 * Stand-in for the ads SDK's initialization task for an executor. Both types initialize the same
 * way; the flags that would choose an executor read false, so it is not reached.
 */
public final class AdInitRunnable implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;
    public final InitListener listener;
    public final int type;

    public AdInitRunnable(AdsInitializer initializer, Context context, InitListener listener, int type) {
        this.initializer = initializer;
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void run() {
        initializer.initializeOnCallingThread(context, listener);
    }
}
