package app.ads.client;

import android.os.Parcelable;

import androidx.activity.result.ParcelableCreator;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 21 decodes, fields kept as read
 * (named after their field ids).
 */
public final class PaidEventParcel {
    public static final Parcelable.Creator<PaidEventParcel> CREATOR = new ParcelableCreator(21);
    public final int field1;
    public final int field2;
    public final String field3;
    public final long field4;

    public PaidEventParcel(int field1, int field2, String field3, long field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
