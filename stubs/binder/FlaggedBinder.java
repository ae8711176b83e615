package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an ads SDK value parcel: what a_2's case 10 decodes, fields kept as read
 * (named after their field ids).
 */
public final class FlaggedBinder implements Parcelable {
    public final boolean field1;
    public final IBinder field2;

    public FlaggedBinder(boolean field1, IBinder field2) {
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
