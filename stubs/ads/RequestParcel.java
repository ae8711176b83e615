/*
 * A plain record: the constructor assigns its 24 arguments to the final fields of the same names
 * without checks, and unlike NestedParcel it declares no CREATOR.
 */
package ads;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 19 decodes, fields kept as read
 * (named after their field ids).
 */
public final class RequestParcel {
    public final int field1;
    public final long field2;
    public final Bundle field3;
    public final int field4;
    public final List field5;
    public final boolean field6;
    public final int field7;
    public final boolean field8;
    public final String field9;
    public final StringFieldParcel field10;
    public final Location location;
    public final String field12;
    public final Bundle field13;
    public final Bundle field14;
    public final List field15;
    public final String field16;
    public final String field17;
    public final boolean field18;
    public final StringPair field19;
    public final int field20;
    public final String field21;
    public final List field22;
    public final int field23;
    public final String field24;

    public RequestParcel(int field1, long field2, Bundle field3, int field4, List field5, boolean field6, int field7, boolean field8, String field9, StringFieldParcel field10, Location location, String field12, Bundle field13, Bundle field14, List field15, String field16, String field17, boolean field18, StringPair field19, int field20, String field21, List field22, int field23, String field24) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.location = location;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
    }
}
