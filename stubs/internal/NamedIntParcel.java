package internal;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's default case decodes, fields kept as read
 * (named after their field ids).
 */
public final class NamedIntParcel {
    public final String field2;
    public final int field3;

    public NamedIntParcel(String field2, int field3) {
        this.field2 = field2;
        this.field3 = field3;
    }
}
