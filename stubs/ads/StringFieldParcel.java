package ads;

import android.os.Parcelable;

import androidx.activity.result.ParcelableCreator;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 17 decodes, fields kept as read
 * (named after their field ids).
 */
public final class StringFieldParcel {
    public static final Parcelable.Creator<StringFieldParcel> CREATOR = new ParcelableCreator(17);
    public final String field15;

    public StringFieldParcel(String field15) {
        this.field15 = field15;
    }
}
