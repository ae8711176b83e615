/*
 * Carries an activity's result code and optional Intent through a Parcel: writeToParcel writes the
 * code, then a 0/1 flag for whether an Intent follows, then the Intent, the same order the Parcel
 * constructor reads back.
 */
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelableCreator(0);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // A flag of 0 means no Intent was written; any other value reads one.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    @Override
    public final String toString() {
        int resultCode = this.resultCode;
        // -1 prints as RESULT_OK, 0 as RESULT_CANCELED, anything else as its number, so 5 prints
        // "5".
        String resultCodeText = resultCode != -1 ? resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK";
        return "ActivityResult{resultCode=" + resultCodeText + ", data=" + this.data + '}';
    }
}
