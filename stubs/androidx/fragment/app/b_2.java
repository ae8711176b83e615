package androidx.fragment.app;

import android.os.Parcel;

/**
 * Stand-in for an androidx fragment saved state (ParcelableCreator case 2): nothing is read from the parcel.
 */
public final class b_2 {
    public b_2(Parcel parcel) {
    }
}
