package lib;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;

/** Writes parcels in the field-tagged layout that reader.ParcelReader reads. */
final class Tagged {
    /** Something written to a parcel. */
    interface Part {
        void writeTo(Parcel parcel);
    }

    /** A field: header (low 16 bits the id, high 16 bits the size), patched once the value is written. */
    static Part field(int id, Part value) {
        return p -> {
            int start = p.dataPosition();
            p.writeInt(0);
            value.writeTo(p);
            patch(p, start, (p.dataPosition() - start - 4) << 16 | id);
        };
    }

    /** An object: its header in the long form (0xFFFF, then the body's length as the next int). */
    static Part object(Part... fields) {
        return p -> {
            p.writeInt(0xFFFF << 16 | ParcelReader.OBJECT_HEADER);
            int start = p.dataPosition();
            p.writeInt(0);
            for (Part field : fields) {
                field.writeTo(p);
            }
            patch(p, start, p.dataPosition() - start - 4);
        };
    }

    private static void patch(Parcel p, int at, int value) {
        int end = p.dataPosition();
        p.setDataPosition(at);
        p.writeInt(value);
        p.setDataPosition(end);
    }

    static Part intValue(int value) {
        return p -> p.writeInt(value);
    }

    static Part stringValue(String value) {
        return p -> p.writeString(value);
    }

    /** A parcel holding the parts, positioned at its start for reading. */
    static Parcel parcel(Part... parts) {
        Parcel parcel = Parcel.obtain();
        for (Part part : parts) {
            part.writeTo(parcel);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    /** A Parcelable that writes an object, for Parcel's typed-array writer. */
    static final class Written implements Parcelable {
        private final Part object;

        Written(Part object) {
            this.object = object;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            object.writeTo(parcel);
        }
    }
}
