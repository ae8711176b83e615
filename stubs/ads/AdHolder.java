package ads;

import android.content.Context;
import android.widget.FrameLayout;

import adsclient.AdManagerRemote;
import adsclient.AdManagerWrapper;

/**
 * Stand-in for the ads SDK's banner view: blank, no network, no ads.
 */
public class AdHolder extends FrameLayout {
    public final AdManagerWrapper delegate;

    public AdHolder(Context context) {
        super(context);
        delegate = new AdManagerWrapper(new AdManagerRemote());
    }
}
