package ads;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 13 decodes, fields kept as read
 * (named after their field ids).
 */
public final class SingleIntParcel {
    public final int field2;

    public SingleIntParcel(int field2) {
        this.field2 = field2;
    }
}
