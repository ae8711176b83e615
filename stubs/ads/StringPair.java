package ads;

import android.os.Parcelable;

import androidx.activity.result.ParcelableCreator;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 12 decodes, fields kept as read
 * (named after their field ids).
 */
public final class StringPair {
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelableCreator(12);
    public final String field1;
    public final String field2;

    public StringPair(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
