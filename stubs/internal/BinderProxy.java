package internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ads SDK's binder proxy base: an IInterface over a remote binder.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /**
     * The int is accepted for the callers' sake and not used.
     */
    public BinderProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
