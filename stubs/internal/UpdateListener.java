package internal;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's listener that the settings manager is given at start-up.
 */
public interface UpdateListener extends IInterface {
}
