package internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an ads SDK value parcel: what a_2's case 26 decodes, fields kept as read
 * (named after their field ids).
 */
public final class NamedBundleParcel implements Parcelable {
    public final String field1;
    public final Bundle field2;

    public NamedBundleParcel(String field1, Bundle field2) {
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
