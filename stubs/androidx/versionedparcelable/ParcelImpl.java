package androidx.versionedparcelable;

import android.os.Parcel;

/**
 * Stand-in for androidx's versioned parcel wrapper (ParcelableCreator case 9): nothing is read from the parcel.
 */
public final class ParcelImpl {
    public ParcelImpl(Parcel parcel) {
    }
}
