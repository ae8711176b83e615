package state;

import android.os.Parcel;

/**
 * Stand-in for a saved view state (ParcelableCreator case 6): nothing is read from the parcel.
 */
public final class SavedState {
    public SavedState(Parcel parcel) {
    }
}
