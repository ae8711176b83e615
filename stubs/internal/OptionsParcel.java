package internal;

import ads.FlagsParcel;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 24 decodes, fields kept as read
 * (named after their field ids).
 */
public final class OptionsParcel {
    public final int field1;
    public final boolean field2;
    public final int field3;
    public final boolean field4;
    public final int field5;
    public final FlagsParcel field6;
    public final boolean field7;
    public final int field8;

    public OptionsParcel(int field1, boolean field2, int field3, boolean field4, int field5, FlagsParcel field6, boolean field7, int field8) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }
}
