package androidx.fragment.app;

import android.os.Parcel;

/**
 * Stand-in for an androidx fragment saved state (ParcelableCreator case 5): nothing is read from the parcel.
 */
public final class t_2 {
    public t_2(Parcel parcel) {
    }
}
