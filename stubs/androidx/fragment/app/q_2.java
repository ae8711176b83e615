package androidx.fragment.app;

import android.os.Parcel;

/**
 * Stand-in for an androidx fragment saved state (ParcelableCreator case 3): nothing is read from the parcel.
 */
public final class q_2 {
    public q_2(Parcel parcel) {
    }
}
