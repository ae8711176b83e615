package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.AdRequestConfig;
import androidx.activity.result.a_2;

/**
 * Stand-in for the ads SDK's request-configuration parcel: the two tags of an AdRequestConfig.
 */
public final class AdSettingsParcel implements Parcelable {
    public static final Parcelable.Creator<AdSettingsParcel> CREATOR = new a_2(16);
    public final int childDirectedTag;
    public final int underAgeTag;

    public AdSettingsParcel(int childDirectedTag, int underAgeTag) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
    }

    public AdSettingsParcel(AdRequestConfig config) {
        this(config.childDirectedTag, config.underAgeTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Not written in the stand-in: nothing sends it.
    }
}
