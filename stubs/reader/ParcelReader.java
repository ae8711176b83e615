package reader;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Stand-in for the ads SDK's reader of field-tagged parcels, doing the real work.
 *
 * A field header is one int: the low 16 bits are the field id, the high 16 bits the field size in
 * bytes, or 0xFFFF when the size follows as the next int. An object starts with such a header
 * (id OBJECT_HEADER) whose size is the length of its body. After each field the position is the
 * field's start (just past its header) plus its size.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 0x4F45;

    /**
     * Thrown by every failed format check.
     */
    public static class ParseException extends RuntimeException {
        public ParseException(String message) {
            super(message);
        }
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int readHeaderEnd(Parcel parcel) {
        int header = parcel.readInt();
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // readSize checks that the body fits in the parcel.
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }

    /**
     * The field's size in bytes; reads the next int when the header says the size follows.
     */
    public static int readSize(Parcel parcel, int header) {
        int size = header >>> 16;
        if (size == 0xFFFF) {
            size = parcel.readInt();
        }
        if (size < 0 || size > parcel.dataAvail()) {
            throw new ParseException("Field size " + size + " at " + parcel.dataPosition()
                    + " runs past the parcel's end " + parcel.dataSize());
        }
        return size;
    }

    /**
     * Throws unless the field's size is the expected one.
     */
    public static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + ", got " + size
                    + " (field id " + (int) (char) header + ")");
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Throws unless the position is exactly the object's end.
     */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Object should end at " + end + ", position is " + parcel.dataPosition());
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    // The readers below return null for a field of size 0 and leave the position at the field's
    // end whatever the value itself took.

    public static String readString(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readString);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readBundle);
    }

    public static ArrayList readList(Parcel parcel, int header) {
        return readField(parcel, header, p -> p.readArrayList(ParcelReader.class.getClassLoader()));
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, creator::createFromParcel);
    }

    private static <T> T readField(Parcel parcel, int header, Function<Parcel, T> read) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }
}
