package group;

import android.os.Parcel;

/**
 * Stand-in for a parcelable group (ParcelableCreator case 1): nothing is read from the parcel.
 */
public final class ParcelableGroup {
    public ParcelableGroup(Parcel parcel) {
    }
}
