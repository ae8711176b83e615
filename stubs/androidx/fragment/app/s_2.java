package androidx.fragment.app;

import android.os.Parcel;

/**
 * Stand-in for an androidx fragment saved state (ParcelableCreator case 4): nothing is read from the parcel.
 */
public final class s_2 {
    public s_2(Parcel parcel) {
    }
}
