/*
 * Receives paid-event binder calls: code 1 reads a PaidEventParcel, finishes the parcel and writes
 * a no-exception reply, while any other code returns false without writing a reply.
 */
package app.ads.client;

import android.os.Parcel;

import internal.BinderStub;
import internal.ParcelUtils;

public final class OnPaidEventListenerStub extends BinderStub implements OnPaidEventListener {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        boolean result = true;
        if (code == 1) {
            PaidEventParcel paidEvent = ParcelUtils.readParcelable(parcel, PaidEventParcel.CREATOR);
            ParcelUtils.finishReading(parcel);
            parcel2.writeNoException();
        } else {
            result = false;
        }
        return result;
    }
}
