package app.ads.client;

import android.os.IBinder;
import android.os.Parcelable;

import androidx.activity.result.ParcelableCreator;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 15 decodes, fields kept as read
 * (named after their field ids).
 */
public final class AdEventData {
    public static final Parcelable.Creator<AdEventData> CREATOR = new ParcelableCreator(15);
    public final int field1;
    public final String field2;
    public final String field3;
    public final AdEventData field4;
    public final IBinder field5;

    public AdEventData(int field1, String field2, String field3, AdEventData field4, IBinder field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
