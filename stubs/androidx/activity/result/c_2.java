package androidx.activity.result;

import listener.ListenerHolder;

/**
 * Stand-in for the full-screen content callback: holds the listener in f.
 */
public class c_2 {
    public ListenerHolder f;

    public c_2(ListenerHolder f) {
        this.f = f;
    }
}
