package wrapper;

import android.os.IBinder;

/**
 * Stand-in for the ads SDK's object wrapper over a binder.
 */
public final class BinderHelper {
    public final IBinder binder;

    private BinderHelper(IBinder binder) {
        this.binder = binder;
    }

    public static BinderHelper fromBinder(IBinder binder) {
        return binder == null ? null : new BinderHelper(binder);
    }
}
