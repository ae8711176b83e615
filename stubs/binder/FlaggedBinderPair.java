package binder;

import android.os.IBinder;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 11 decodes, fields kept as read
 * (named after their field ids).
 */
public final class FlaggedBinderPair {
    public final boolean field1;
    public final IBinder field2;
    public final IBinder field3;

    public FlaggedBinderPair(boolean field1, IBinder field2, IBinder field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
