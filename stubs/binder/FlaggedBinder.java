package binder;

import android.os.IBinder;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 10 decodes, fields kept as read
 * (named after their field ids).
 */
public final class FlaggedBinder {
    public final boolean field1;
    public final IBinder field2;

    public FlaggedBinder(boolean field1, IBinder field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
