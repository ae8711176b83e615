package app.ads.client;

import android.os.Parcel;

import com.google.ads.mediation.MediationAdClickListener;
import internal.BinderStub;

public final class AdClickListenerStub extends BinderStub implements AdClickListener {
    public final AdClickCallback clickListener;

    public AdClickListenerStub(AdClickCallback clickListener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        boolean result = true;
        // Only code 1 is handled. The listener must be a MediationAdClickListener, or the cast throws
        // ClassCastException before any reply is written.
        if (code == 1) {
            ((MediationAdClickListener) this.clickListener).onAdClicked();
            parcel2.writeNoException();
        } else {
            // Other codes return false and write no reply.
            result = false;
        }
        return result;
    }
}
