package ads;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 23 decodes, fields kept as read
 * (named after their field ids).
 */
public final class IntCodeParcel {
    public final int field2;

    public IntCodeParcel(int field2) {
        this.field2 = field2;
    }
}
