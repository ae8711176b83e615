package ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an ads SDK value parcel: what a_2's case 23 decodes, fields kept as read
 * (named after their field ids).
 */
public final class IntCodeParcel implements Parcelable {
    public final int field2;

    public IntCodeParcel(int field2) {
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
