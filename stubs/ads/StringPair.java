package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

/**
 * Stand-in for an ads SDK value parcel: what a_2's case 12 decodes, fields kept as read
 * (named after their field ids).
 */
public final class StringPair implements Parcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new a_2(12);
    public final String field1;
    public final String field2;

    public StringPair(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Not written in the stand-in: only read.
    }
}
