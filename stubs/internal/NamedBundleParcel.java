package internal;

import android.os.Bundle;

/**
 * Stand-in for an ads SDK value parcel: what ParcelableCreator's case 26 decodes, fields kept as read
 * (named after their field ids).
 */
public final class NamedBundleParcel {
    public final String field1;
    public final Bundle field2;

    public NamedBundleParcel(String field1, Bundle field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
