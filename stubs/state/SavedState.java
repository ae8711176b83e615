package state;

import android.os.Parcel;

/**
 * Stand-in for a saved view state (a_2 case 6): nothing is read from the parcel.
 */
public final class SavedState {
    public SavedState(Parcel parcel) {
    }
}
