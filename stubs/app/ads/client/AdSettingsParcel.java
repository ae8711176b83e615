/*
 * Keeps a config's two tags, not its content rating or test devices.
 */
package app.ads.client;

import android.os.Parcelable;

import ads.AdRequestConfig;
import androidx.activity.result.ParcelableCreator;

/**
 * Stand-in for the ads SDK's request-configuration parcel: the two tags of an AdRequestConfig.
 */
public final class AdSettingsParcel {
    public static final Parcelable.Creator<AdSettingsParcel> CREATOR = new ParcelableCreator(16);
    public final int childDirectedTag;
    public final int underAgeTag;

    public AdSettingsParcel(int childDirectedTag, int underAgeTag) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
    }

    public AdSettingsParcel(AdRequestConfig config) {
        this(config.childDirectedTag, config.underAgeTag);
    }
}
