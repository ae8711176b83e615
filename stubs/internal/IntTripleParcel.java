package internal;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 28 decodes, fields kept as read
 * (named after their field ids).
 */
public final class IntTripleParcel {
    public final int field1;
    public final int field2;
    public final int field3;

    public IntTripleParcel(int field1, int field2, int field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
