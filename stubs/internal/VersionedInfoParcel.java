package internal;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 27 decodes, fields kept as read
 * (named after their field ids).
 */
public final class VersionedInfoParcel {
    public final int field1000;
    public final int field1;
    public final int field3;
    public final String field2;

    public VersionedInfoParcel(int field1000, int field1, int field3, String field2) {
        this.field1000 = field1000;
        this.field1 = field1;
        this.field3 = field3;
        this.field2 = field2;
    }
}
