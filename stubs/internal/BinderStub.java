package internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's binder stub base: a Binder that is its own IInterface. Each
 * transaction in the call range checks the interface token, then goes to the three-argument
 * onTransact that subclasses override.
 */
public class BinderStub extends Binder implements IInterface {
    private final String descriptor;

    public BinderStub(String descriptor) {
        this.descriptor = descriptor;
        // A null descriptor is allowed: no local interface is ever found for it.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the call range (ping, dump, interface queries) are Binder's own.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (descriptor != null) {
            data.enforceInterface(descriptor);
        }
        return onTransact(code, data, reply);
    }

    /**
     * Handles one call; returns false for a code it does not know.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
