/*
 * Each field is set straight from the constructor argument in the same position. children holds
 * nested instances, and ParcelTest reads it as null from an empty typed array.
 */
package ads;

import android.os.Parcelable;

import androidx.activity.result.ParcelableCreator;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 20 decodes, fields kept as read
 * (named after their field ids).
 */
public final class NestedParcel {
    public static final Parcelable.Creator<NestedParcel> CREATOR = new ParcelableCreator(20);
    public final String field2;
    public final int field3;
    public final int field4;
    public final boolean field5;
    public final int field6;
    public final int field7;
    public final NestedParcel[] children;
    public final boolean field9;
    public final boolean field10;
    public final boolean field11;
    public final boolean field12;
    public final boolean field13;
    public final boolean field14;
    public final boolean field15;
    public final boolean field16;

    public NestedParcel(String field2, int field3, int field4, boolean field5, int field6, int field7, NestedParcel[] children, boolean field9, boolean field10, boolean field11, boolean field12, boolean field13, boolean field14, boolean field15, boolean field16) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.children = children;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
    }
}
