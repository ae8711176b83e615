package adsinternal;

import internal.BinderStub;
import internal.UpdateListener;

/**
 * Stand-in for the ads SDK's listener given to the settings manager: handles no calls.
 */
public final class AdsEventListener extends BinderStub implements UpdateListener {
    public AdsEventListener() {
        super(null);
    }
}
