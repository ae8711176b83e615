package ads;

import android.os.Parcelable;

import androidx.activity.result.ParcelableCreator;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 18 decodes, fields kept as read
 * (named after their field ids).
 */
public final class FlagsParcel {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new ParcelableCreator(18);
    public final boolean field2;
    public final boolean field3;
    public final boolean field4;

    public FlagsParcel(boolean field2, boolean field3, boolean field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
