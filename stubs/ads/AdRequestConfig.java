package ads;

import java.util.List;

/**
 * Stand-in for the ads SDK's request configuration. -1 means a tag is not set.
 */
public final class AdRequestConfig {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String contentRating;
    public final List testDeviceIds;

    public AdRequestConfig(int childDirectedTag, int underAgeTag, String contentRating, List testDeviceIds) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.contentRating = contentRating;
        this.testDeviceIds = testDeviceIds;
    }
}
