/*
 * Turns a Parcel into one of thirty classes, or makes an empty array of that class, using one
 * fixed selector that both creator methods switch on. The platform calls createFromParcel once for
 * each object it unparcels and newArray when it needs a holder array, so the two switches must
 * agree index for index. The inline decoders all work the same way with ParcelReader: read the
 * object's end, read headers until the position reaches that end, send each field id to a typed
 * reader or to skipField, call checkEnd, and then pass the collected locals to the constructor.
 * Some fields hold another parcelable and are read through that class's CREATOR, so decoding one
 * object can start a nested decode. The instance holds no state besides the final selector, so one
 * creator can be used for any number of parcels.
 */
package androidx.activity.result;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.b_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.s_2;
import androidx.fragment.app.t_2;
import androidx.versionedparcelable.ParcelImpl;

import group.ParcelableGroup;

import reader.ParcelReader;

import internal.IntTripleParcel;
import internal.NamedBundleParcel;
import internal.NamedFlagParcel;
import internal.NamedIntParcel;
import internal.OptionsParcel;
import internal.VersionedInfoParcel;

import java.util.ArrayList;

import state.SavedState;
import state.StateEntry;
import state.StateRecord;

import binder.FlaggedBinder;
import binder.FlaggedBinderPair;

import app.ads.client.AdEventData;
import app.ads.client.AdSettingsParcel;
import ads.EventRecordParcel;
import ads.FlagsParcel;
import ads.IntCodeParcel;
import ads.IntPairStringParcel;
import ads.NestedParcel;
import app.ads.client.PaidEventParcel;
import ads.RequestParcel;
import ads.SingleIntParcel;
import ads.StringFieldParcel;
import ads.StringPair;

/**
 * Parcelable.Creator shared by many parcelable types. The int passed to the constructor picks
 * which type both methods build.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Type selector. createFromParcel and newArray switch on the same values, so one index must
     * mean the same class in both. Any value outside 0..28 falls to the NamedIntParcel branch in
     * both.
     */
    public final int type;

    /**
     * No range check here. An unknown type is not rejected; it is decoded as a NamedIntParcel.
     */
    public ParcelableCreator(int type) {
        // Stored once and read by both switches on every call, so what a creator builds can never
        // change after construction; two creators with different values stay independent because
        // nothing else is shared.
        this.type = type;
    }

    /**
     * Builds one object of the class that type selects. Cases 0 to 9 hand the parcel to that class's
     * own parcel constructor. The later cases decode a field-tagged layout inline.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every branch returns, so no case falls through into the next one. The parcel's read
        // position is left wherever the chosen branch stops reading, which is where the caller's
        // next read will start.
        switch (this.type) {
            // Types 0 to 9 call readHeaderEnd and checkEnd nowhere here; the bounds of each object
            // depend entirely on what that class's own parcel constructor reads.
            case 0:
                return new ActivityResult(parcel);
            case 1:
                return new ParcelableGroup(parcel);
            case 2:
                return new b_2(parcel);
            case 3:
                return new q_2(parcel);
            case 4:
                return new s_2(parcel);
            case 5:
                return new t_2(parcel);
            case 6:
                return new SavedState(parcel);
            case 7:
                return new StateRecord(parcel);
            case 8:
                return new StateEntry(parcel);
            case 9:
                // If a delegating constructor reads more or fewer bytes than were written for it,
                // every later read from the same parcel starts at the wrong place, and this
                // creator has no end marker to catch it.
                return new ParcelImpl(parcel);
            case 10: {
                // Every inline case follows the same pattern. It reads the end position of the
                // object, then loops over tagged fields until the read position reaches that end.
                int end = ParcelReader.readHeaderEnd(parcel);
                boolean field1 = false;
                IBinder field2 = null;
                // Fields may come in any order and any may be missing. A missing field keeps its
                // initial value of 0, false or null. If an id repeats, the later value overwrites
                // the earlier one.
                while (parcel.dataPosition() < end) {
                    // Each loop pass reads one 4-byte header and then hands the same header to a
                    // reader. readSize in case 20 takes this header too, so the header carries the
                    // field's size as well as its id.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header, which form the field
                    // id. The full header, not just the id, is still passed to each reader call.
                    char fieldId = (char) header;
                    // Example: a header whose low 16 bits equal 1 takes this boolean branch
                    // whatever its upper 16 bits hold, because only the char value is compared.
                    if (fieldId == 1) {
                        field1 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        // Any id this case does not know is skipped rather than rejected. A writer
                        // that adds fields can therefore still be read here.
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // This branch is reached only for id 2, because the test above sends every
                        // id other than 1 and 2 to skipField. When adding an id, insert a new
                        // equality test before the inequality test; putting it after would send
                        // the new id to skipField.
                        field2 = ParcelReader.readBinder(parcel, header);
                    }
                }
                // Runs once the loop has stopped at or past end. It gets the same end value that
                // bounded the loop.
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow id order, flag then binder. An object whose end is already
                // reached at the start of the loop decodes as (false, null).
                return new FlaggedBinder(field1, field2);
            }
            // Type 11 extends the type 10 layout with a second binder under id 3. The two binders
            // keep their id order as the second and third constructor arguments.
            case 11: {
                int end = ParcelReader.readHeaderEnd(parcel);
                IBinder field2 = null;
                IBinder field3 = null;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readBinder(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The flag comes first, then ids 2 and 3. This matches id order, although the
                // locals are declared binders first.
                return new FlaggedBinderPair(field1, field2, field3);
            }
            // Type 12 holds two strings under ids 1 and 2. The same StringPair class also appears
            // nested as id 19 of type 19, where it is read through StringPair.CREATOR.
            case 12: {
                int end = ParcelReader.readHeaderEnd(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Either string stays null when its id never appears, so code reading a StringPair
                // can receive null in either position.
                return new StringPair(field1, field2);
            }
            // Type 13 holds a single int under id 2. If that id is absent the result holds 0,
            // which looks the same as an explicitly written 0.
            case 13: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is read. An id 1, if present, is skipped like any unknown field.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SingleIntParcel(field2);
            }
            // Type 14 holds ints under ids 1 and 2 and a string under id 3; the constructor takes
            // them in that order, with 0, 0 and null as the defaults.
            case 14: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IntPairStringParcel(field1, field2, field3);
            }
            // Type 15 mixes an int, two strings, a nested AdEventData and a binder. Type 22 also
            // nests an AdEventData, under id 3, read through the same CREATOR.
            case 15: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                // Locals are declared out of id order. The constructor call below passes them in
                // id order 1 to 5.
                IBinder field5 = null;
                AdEventData field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 4) {
                        // Field 4 is itself an AdEventData, read through that class's CREATOR.
                        // This lets one AdEventData hold another.
                        field4 = ParcelReader.readParcelable(parcel, header, AdEventData.CREATOR);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field5 = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // A null fourth argument means id 4 never appeared. The binder from id 5 is always
                // passed last.
                return new AdEventData(field1, field2, field3, field4, field5);
            }
            // Type 16 is two ints under ids 1 and 2, each 0 when missing; a repeated id keeps only
            // its last value.
            case 16: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AdSettingsParcel(field1, field2);
            }
            // StringFieldParcel is also the class nested under id 10 of type 19. Here a parcel
            // carrying ids 1 to 20 still produces an object holding only the id 15 string.
            case 17: {
                int end = ParcelReader.readHeaderEnd(parcel);
                // The local is named for its id, 15. Ids 1 to 14 and 16 upward are all passed to
                // skipField.
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This type reads only field id 15. Every other id is skipped.
                    if (((char) header) != 15) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field15 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new StringFieldParcel(field15);
            }
            // Type 18 holds three booleans under ids 2, 3 and 4. OptionsParcel in type 24 embeds
            // this class under id 6 through FlagsParcel.CREATOR.
            case 18: {
                int end = ParcelReader.readHeaderEnd(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids start at 2 here; an id 1 is skipped.
                    if (fieldId == 2) {
                        field2 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow id order 2, 3, 4, and each missing id leaves false in its slot.
                return new FlagsParcel(field2, field3, field4);
            }
            // Type 19 has the largest layout in this creator, with ids 1 to 24 and a local for
            // each, sent through a switch instead of an if chain. Any id outside 1 to 24 reaches
            // the default branch and is skipped.
            case 19: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field1 = 0;
                long field2 = 0;
                Bundle field3 = null;
                // The lists in ids 5, 15 and 22 are untyped ArrayLists, and their element types
                // are not checked here.
                ArrayList field5 = null;
                boolean field6 = false;
                // The locals are declared in the order 5, 6, 4, 7. Declaration order has no
                // effect; only the constructor call below fixes which argument slot each value
                // fills.
                int field4 = 0;
                int field7 = 0;
                boolean field8 = false;
                String field9 = null;
                StringFieldParcel field10 = null;
                Location location = null;
                String field12 = null;
                Bundle field13 = null;
                Bundle field14 = null;
                ArrayList field15 = null;
                String field16 = null;
                String field17 = null;
                boolean field18 = false;
                StringPair field19 = null;
                int field20 = 0;
                String field21 = null;
                ArrayList field22 = null;
                int field23 = 0;
                String field24 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The switch uses the same low 16-bit id as the if chains elsewhere. Every
                    // case ends in break; one left out would run the next case's reader on the
                    // same payload and misread it.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // A long has no dedicated reader in this code. The field size is
                            // checked against 8 bytes before readLong consumes exactly that many.
                            ParcelReader.checkSize(parcel, header, 8);
                            // Example: for a header for id 2 whose size is 8, the check passes and
                            // readLong moves the position 8 bytes on, to where the next header
                            // begins.
                            field2 = parcel.readLong();
                            break;
                        case 3:
                            // Ids 3, 13 and 14 are all Bundles read by the same helper, and only
                            // their ids tell them apart. Swapping two of these case labels would
                            // swap the bundles in the result with no error.
                            field3 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readList(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // Id 10 is read by StringFieldParcel.CREATOR. It is the same class
                            // that case 17 builds inline, and in that layout only id 15 carries
                            // data.
                            field10 = ParcelReader.readParcelable(parcel, header, StringFieldParcel.CREATOR);
                            break;
                        case 11:
                            // Id 11 is an android.location.Location decoded with the platform's
                            // own Location.CREATOR.
                            location = ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readList(parcel, header);
                            break;
                        case 16:
                            field16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            field17 = ParcelReader.readString(parcel, header);
                            break;
                        case 18:
                            field18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            // Id 19 nests a StringPair, the class case 12 builds inline. It stays
                            // null if id 19 never appears.
                            field19 = ParcelReader.readParcelable(parcel, header, StringPair.CREATOR);
                            break;
                        case 20:
                            field20 = ParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            field21 = ParcelReader.readString(parcel, header);
                            break;
                        case 22:
                            // Ids 5, 15 and 22 all come through readList and, like the bundles,
                            // differ only by id and by argument position.
                            field22 = ParcelReader.readList(parcel, header);
                            break;
                        case 23:
                            field23 = ParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            field24 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // By this point each of the 24 ids has had its chance. Any id that never appeared
                // is passed to the constructor as 0, false or null.
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow field ids 1 to 24 in order, with location in position 11.
                // Adding or moving an id means changing both this call and the declarations above.
                return new RequestParcel(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, location, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24);
            }
            // Type 20 mixes a string, ints, booleans and one typed array. Id 8 is the only field
            // in this creator read directly with a Parcel method, so that case handles its own
            // position.
            case 20: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field3 = 0;
                int field4 = 0;
                int field6 = 0;
                int field7 = 0;
                boolean field5 = false;
                // This type has no field id 1. Its ids run from 2 to 16, with 8 holding the array.
                NestedParcel[] children = null;
                String field2 = null;
                boolean field9 = false;
                boolean field10 = false;
                boolean field11 = false;
                boolean field12 = false;
                boolean field13 = false;
                boolean field14 = false;
                boolean field15 = false;
                boolean field16 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8: {
                            // typed array: a zero size means null, otherwise skip past the whole field afterwards
                            int size = ParcelReader.readSize(parcel, header);
                            // The position right after readSize is where the payload starts. It is
                            // saved before createTypedArray moves it, because the reset below
                            // depends on it.
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                // An empty field decodes as a null array, not a zero-length one.
                                children = null;
                            } else {
                                // Each element is decoded by NestedParcel.CREATOR, not by this
                                // switch, so this creator's case 20 does not handle the elements.
                                children = parcel.createTypedArray(NestedParcel.CREATOR);
                                // After decoding, the position is set to the field's start plus
                                // its size, whatever createTypedArray consumed. For example, start
                                // 100 and size 40 leave the position at 140, where the next header
                                // begins.
                                parcel.setDataPosition(start + size);
                            }
                            // When size is 0 nothing is read and no reset is needed, since start
                            // plus 0 is already the current position.
                            break;
                        }
                        // Ids 9 to 16 are eight booleans in a row, passed to the constructor in
                        // the same order right after the array.
                        case 9:
                            field9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            field16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Because case 8 resets the position to start plus size, the loop stays lined up
                // on headers and reaches this check at the position the field sizes imply.
                ParcelReader.checkEnd(parcel, end);
                // The array elements are themselves NestedParcel, so an object can nest inside
                // another of the same type.
                return new NestedParcel(field2, field3, field4, field5, field6, field7, children, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            // Type 21 reads ids 1 to 4: two ints, a string and a long. An absent id 4 leaves the
            // long at 0.
            case 21: {
                int end = ParcelReader.readHeaderEnd(parcel);
                long field4 = 0;
                int field1 = 0;
                int field2 = 0;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Id 4 is a long, checked against 8 bytes before reading. Ids 1 to 3 are
                        // ints and a string.
                        ParcelReader.checkSize(parcel, header, 8);
                        // Example: an 8-byte payload for id 4 is read as one 64-bit value, and the
                        // next loop pass reads its header 8 bytes further on.
                        field4 = parcel.readLong();
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The long from id 4 is the last constructor argument, following id order.
                return new PaidEventParcel(field1, field2, field3, field4);
            }
            // Type 22 holds ids 1 to 8: a string, a long, a nested AdEventData, a Bundle and four
            // more strings. Any id above 8 goes to the default skip.
            case 22: {
                int end = ParcelReader.readHeaderEnd(parcel);
                String field1 = null;
                long field2 = 0;
                AdEventData field3 = null;
                Bundle field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            // Same 8-byte size check as the other long fields before readLong.
                            ParcelReader.checkSize(parcel, header, 8);
                            field2 = parcel.readLong();
                            break;
                        case 3:
                            // Id 3 nests the class that case 15 builds. It stays null if id 3
                            // never appears in this object.
                            field3 = ParcelReader.readParcelable(parcel, header, AdEventData.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow ids 1 to 8 in order, so strings 5 to 8 fill the last four
                // positions.
                return new EventRecordParcel(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 23: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same layout as case 13: only id 2 is read, into a different class.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // IntCodeParcel and SingleIntParcel take the same single int but are separate
                // classes. newArray must keep 13 and 23 mapped to their own array types.
                return new IntCodeParcel(field2);
            }
            // Type 24 mixes its kinds: ints at ids 1, 3, 5 and 8, booleans at 2, 4 and 7, and the
            // nested FlagsParcel at 6.
            case 24: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field1 = 0;
                boolean field2 = false;
                FlagsParcel field6 = null;
                boolean field4 = false;
                int field3 = 0;
                int field8 = 0;
                int field5 = 0;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            // Field 6 nests a FlagsParcel, the type decoded by case 18.
                            field6 = ParcelReader.readParcelable(parcel, header, FlagsParcel.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments run in id order 1 to 8, even though the locals above are declared out
                // of order.
                return new OptionsParcel(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Type 25 reads a string, a boolean, an int and another string under ids 1 to 4.
            case 25: {
                int end = ParcelReader.readHeaderEnd(parcel);
                boolean field2 = false;
                // Declared out of id order; the constructor below takes them as ids 1, 2, 3, 4.
                String field1 = null;
                String field4 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new NamedFlagParcel(field1, field2, field3, field4);
            }
            // Type 26 reads a string at id 1 and a Bundle at id 2. An object with no fields
            // decodes as (null, null).
            case 26: {
                int end = ParcelReader.readHeaderEnd(parcel);
                String field1 = null;
                Bundle field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new NamedBundleParcel(field1, field2);
            }
            // Type 27 reads id 1000 along with ids 1, 2 and 3. Ids 4 to 999 and any id above 1000
            // are skipped.
            case 27: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field1 = 0;
                // Id 1000 still fits in the 16-bit id taken from the header, so it is matched like
                // the small ids.
                int field1000 = 0;
                int field3 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 1000) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field1000 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Constructor order differs from id order here. It takes id 1000 first, then ids
                // 1, 3 and 2.
                return new VersionedInfoParcel(field1000, field1, field3, field2);
            }
            // Type 28 reads three ints under ids 1, 2 and 3, each left at 0 when absent and passed
            // in id order.
            case 28: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IntTripleParcel(field1, field2, field3);
            }
            default: {
                // Fallback for every type value not listed above. It reads string id 2 and int id
                // 3, and skips the rest.
                int end = ParcelReader.readHeaderEnd(parcel);
                // Here the tests run in reverse: id 2 is checked first, then 3, and anything else
                // is skipped. The result is the same as the if/else-if chains above.
                int field3 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field3 = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The string comes first and the int second, the reverse of the order the locals
                // are declared in.
                return new NamedIntParcel(field2, field3);
            }
        }
    }

    /**
     * Creates an empty array of the class that type selects. Each case must name the same class that
     * createFromParcel builds for that value.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Each case must use the same index as createFromParcel. If they differ, the array's
        // element type would not match the created objects, and storing one of them in the array
        // would throw ArrayStoreException.
        switch (this.type) {
            // size is passed on unchecked. Java throws NegativeArraySizeException for a negative
            // value, and 0 gives an empty array of the selected class.
            case 0:
                return new ActivityResult[size];
            case 1:
                return new ParcelableGroup[size];
            case 2:
                return new b_2[size];
            case 3:
                return new q_2[size];
            case 4:
                return new s_2[size];
            case 5:
                return new t_2[size];
            case 6:
                return new SavedState[size];
            case 7:
                return new StateRecord[size];
            case 8:
                return new StateEntry[size];
            case 9:
                return new ParcelImpl[size];
            case 10:
                return new FlaggedBinder[size];
            case 11:
                return new FlaggedBinderPair[size];
            case 12:
                return new StringPair[size];
            case 13:
                return new SingleIntParcel[size];
            case 14:
                return new IntPairStringParcel[size];
            case 15:
                return new AdEventData[size];
            case 16:
                return new AdSettingsParcel[size];
            case 17:
                return new StringFieldParcel[size];
            case 18:
                return new FlagsParcel[size];
            case 19:
                return new RequestParcel[size];
            case 20:
                return new NestedParcel[size];
            case 21:
                return new PaidEventParcel[size];
            case 22:
                return new EventRecordParcel[size];
            case 23:
                return new IntCodeParcel[size];
            case 24:
                return new OptionsParcel[size];
            case 25:
                return new NamedFlagParcel[size];
            case 26:
                return new NamedBundleParcel[size];
            case 27:
                return new VersionedInfoParcel[size];
            case 28:
                return new IntTripleParcel[size];
            // Matches the default branch of createFromParcel, so an out-of-range type still pairs
            // NamedIntParcel with NamedIntParcel[].
            default:
                return new NamedIntParcel[size];
        }
    }
}
