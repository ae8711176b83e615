package ads;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 14 decodes, fields kept as read
 * (named after their field ids).
 */
public final class IntPairStringParcel {
    public final int field1;
    public final int field2;
    public final String field3;

    public IntPairStringParcel(int field1, int field2, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
