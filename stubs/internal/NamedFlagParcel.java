package internal;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 25 decodes, fields kept as read
 * (named after their field ids).
 */
public final class NamedFlagParcel {
    public final String field1;
    public final boolean field2;
    public final int field3;
    public final String field4;

    public NamedFlagParcel(String field1, boolean field2, int field3, String field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
