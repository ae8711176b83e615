package androidx.versionedparcelable;

import android.os.Parcel;

/**
 * Stand-in for androidx's versioned parcel wrapper (a_2 case 9): nothing is read from the parcel.
 */
public final class ParcelImpl {
    public ParcelImpl(Parcel parcel) {
    }
}
