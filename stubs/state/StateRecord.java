package state;

import android.os.Parcel;

/**
 * Stand-in for a saved state record (ParcelableCreator case 7): nothing is read from the parcel.
 */
public final class StateRecord {
    public StateRecord(Parcel parcel) {
    }
}
