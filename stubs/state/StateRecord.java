package state;

import android.os.Parcel;

/**
 * Stand-in for a saved state record (a_2 case 7): nothing is read from the parcel.
 */
public final class StateRecord {
    public StateRecord(Parcel parcel) {
    }
}
