package state;

import android.os.Parcel;

/**
 * Stand-in for a saved state entry (ParcelableCreator case 8): nothing is read from the parcel.
 */
public final class StateEntry {
    public StateEntry(Parcel parcel) {
    }
}
