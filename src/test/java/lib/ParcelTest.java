/*
 * Checks Parcel decoding in two layouts. ActivityResult is built through its CREATOR from a result
 * code, a presence int and the Intent, then written and read back. The other tests give
 * ParcelableCreator(type) parcels built by Tagged, where the type number picks the class created
 * and each field carries its id and size in a header. They cover field kinds, nesting, field
 * order, unknown ids and types, size checks and the end of the object.
 */
package lib;

import static lib.Tagged.field;
import static lib.Tagged.intValue;
import static lib.Tagged.object;
import static lib.Tagged.parcel;
import static lib.Tagged.stringValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import ads.NestedParcel;
import ads.RequestParcel;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ParcelableCreator;
import app.ads.client.AdEventData;
import app.ads.client.PaidEventParcel;
import internal.NamedBundleParcel;
import internal.NamedIntParcel;
import internal.OptionsParcel;
import reader.ParcelReader;
import reader.ParcelReader.ParseException;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ActivityResult through its CREATOR, and ParcelableCreator on parcels in the field-tagged layout. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    /**
     * Wraps the object in a parcel positioned at its start, then decodes it as the class that the
     * type number selects.
     */
    private static Object read(int type, Tagged.Part object) {
        return new ParcelableCreator(type).createFromParcel(parcel(object));
    }

    /** An ActivityResult read through CREATOR from a parcel in its constructor's layout. */
    private static ActivityResult result(int code, Intent intent) {
        // Layout: the result code, then 1 or 0 for whether an Intent follows, then the Intent
        // itself only when present.
        Parcel parcel = parcel(intValue(code), intValue(intent == null ? 0 : 1), p -> {
            if (intent != null) {
                intent.writeToParcel(p, 0);
            }
        });
        return ActivityResult.CREATOR.createFromParcel(parcel);
    }

    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = parcel(p -> result.writeToParcel(p, 0));
        ActivityResult back = ActivityResult.CREATOR.createFromParcel(parcel);
        // Nothing may remain, so writeToParcel and CREATOR must agree byte for byte on the layout.
        assertEquals(0, parcel.dataAvail());
        return back;
    }

    @Test
    public void activityResultSurvivesAParcelWithAndWithoutIntent() {
        // -1 is Activity.RESULT_OK, and the Intent's action must survive the round trip.
        ActivityResult withIntent = roundTrip(result(-1, new Intent("lib.PICK")));
        assertEquals(-1, withIntent.resultCode);
        assertEquals("lib.PICK", withIntent.data.getAction());

        ActivityResult without = roundTrip(result(7, null));
        assertEquals(7, without.resultCode);
        assertNull(without.data);
    }

    @Test
    public void activityResultToStringNamesTheCode() {
        // -1 and 0 print as the names RESULT_OK and RESULT_CANCELED, and any other code prints as
        // its number, e.g. 5.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", result(-1, null).toString());
        assertTrue(result(0, null).toString().contains("resultCode=RESULT_CANCELED,"));
        assertTrue(result(5, null).toString().contains("resultCode=5,"));
    }

    // Int, string, binder and nested object fields (case 15, an AdEventData in another).
    @Test
    public void adEventDataReadsItsFieldsAndANestedOne() {
        Binder binder = new Binder();
        // Field 4 is a nested object holding only field 1, so its field2 stays null. The binder
        // comes back as the same instance because the parcel stays in this process.
        AdEventData data = (AdEventData) read(15, object(field(1, intValue(3)), field(2, stringValue("domain")),
                field(3, stringValue("message")),
                field(4, object(field(1, intValue(9)))), field(5, p -> p.writeStrongBinder(binder))));
        assertEquals(3, data.field1);
        assertEquals("domain", data.field2);
        assertEquals("message", data.field3);
        assertEquals(9, data.field4.field1);
        assertNull(data.field4.field2);
        assertSame(binder, data.field5);
    }

    // Long and list fields (case 19), a bundle (case 26), booleans and a nested FlagsParcel (case 24).
    @Test
    public void longListBundleAndBooleanFields() {
        // 1L << 40 does not fit in an int, so field 2 must be read as 8 bytes. The int 1 in field
        // 6 reads as true, and field 24 follows a gap of unwritten ids.
        RequestParcel request = (RequestParcel) read(19, object(field(2, p -> p.writeLong(1L << 40)),
                field(5, p -> p.writeList(Arrays.asList("a", "b"))), field(6, intValue(1)),
                field(24, stringValue("last"))));
        assertEquals(1L << 40, request.field2);
        assertEquals(Arrays.asList("a", "b"), request.field5);
        assertTrue(request.field6);
        assertEquals("last", request.field24);

        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // A bundle field is read back with its entries, here k mapped to v.
        NamedBundleParcel named = (NamedBundleParcel) read(26,
                object(field(1, stringValue("name")), field(2, p -> p.writeBundle(extras))));
        assertEquals("name", named.field1);
        assertEquals("v", named.field2.getString("k"));

        // Field 6 is a nested FlagsParcel that sets only its field 3, so field2 stays false and
        // field3 reads true.
        OptionsParcel options = (OptionsParcel) read(24,
                object(field(2, intValue(1)), field(6, object(field(3, intValue(1)))), field(8, intValue(6))));
        assertTrue(options.field2);
        assertFalse(options.field6.field2);
        assertTrue(options.field6.field3);
        assertEquals(6, options.field8);
    }

    // A typed array of NestedParcel children (case 20, id 8), then a field after it.
    @Test
    public void nestedParcelReadsItsChildren() {
        // Written lets Parcel.writeTypedArray write a tagged object, and the same child is written
        // twice to give an array of two.
        Tagged.Written child = new Tagged.Written(object(field(2, stringValue("child")), field(3, intValue(4))));
        // Field 9 follows the array, so it reads true only if reading the array stops exactly at
        // the end of field 8.
        NestedParcel parent = (NestedParcel) read(20, object(field(2, stringValue("parent")),
                field(8, p -> p.writeTypedArray(new Tagged.Written[]{child, child}, 0)), field(9, intValue(1))));
        assertEquals("parent", parent.field2);
        assertEquals(2, parent.children.length);
        assertEquals("child", parent.children[1].field2);
        assertEquals(4, parent.children[1].field3);
        assertTrue(parent.field9);
    }

    // Fields in any order, unknown ids skipped; an unknown type is a NamedIntParcel (ids 2, 3).
    @Test
    public void fieldsInAnyOrderUnknownIdsSkippedUnknownTypeNamedInt() {
        // Type 99 matches no case and falls back to NamedIntParcel. The ids come in the order 3,
        // 7, 2, and field 7 is skipped by the size in its header without disturbing field 2.
        NamedIntParcel named = (NamedIntParcel) read(99,
                object(field(3, intValue(8)), field(7, stringValue("skipped")), field(2, stringValue("name"))));
        assertEquals("name", named.field2);
        assertEquals(8, named.field3);
    }

    // Sizes. A long must take 8 bytes; an empty typed array reads as null.
    @Test
    public void sizesAreChecked() {
        // Here case 21's field 4 holds an int, only 4 bytes, so the read fails. The same field
        // written as a long decodes, -2 included.
        assertThrows(ParseException.class, () -> read(21, object(field(4, intValue(5)))));
        PaidEventParcel paid = (PaidEventParcel) read(21, object(field(4, p -> p.writeLong(-2L))));
        assertEquals(-2L, paid.field4);

        // Field 8 with an empty body gives null children rather than an empty array, and field 3
        // after it still reads 1.
        NestedParcel empty = (NestedParcel) read(20, object(field(8, p -> { }), field(3, intValue(1))));
        assertNull(empty.children);
        assertEquals(1, empty.field3);
    }

    // The end of the object is checked, whether a field overruns it or a body is longer than its fields.
    @Test
    public void theObjectEndIsChecked() {
        // Short header with size 12 in the high 16 bits. The two fields take 8 bytes each, 16 in
        // all, so field 2's value runs past byte 12 of the body.
        Parcel overrun =
                parcel(intValue(12 << 16 | ParcelReader.OBJECT_HEADER), field(1, intValue(1)), field(2, intValue(2)));
        assertThrows(ParseException.class, () -> new ParcelableCreator(28).createFromParcel(overrun));

        // Size 10: field 1 uses 8 bytes, leaving 2, which are too few for a field header, so the
        // read fails.
        Parcel longer = parcel(intValue(10 << 16 | ParcelReader.OBJECT_HEADER), field(1, intValue(1)), intValue(0));
        assertThrows(ParseException.class, () -> new ParcelableCreator(28).createFromParcel(longer));
    }

    // For every type newArray makes an array of the class createFromParcel builds (29: unknown).
    @Test
    public void newArrayMatchesTheCreatedClass() {
        for (int type = 0; type <= 29; type++) {
            ParcelableCreator creator = new ParcelableCreator(type);
            // Each type is decoded from an empty object, so every type must accept a body with no
            // fields.
            Object created = creator.createFromParcel(parcel(object()));
            Object[] array = creator.newArray(3);
            assertEquals("type " + type, created.getClass(), array.getClass().getComponentType());
            assertEquals(3, array.length);
        }
        // 29 matches no case, so, as with 99, its arrays hold NamedIntParcel.
        assertEquals(NamedIntParcel.class, new ParcelableCreator(29).newArray(1).getClass().getComponentType());
    }
}
