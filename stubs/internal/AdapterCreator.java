package internal;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's adapter creator interface (no adapters here).
 */
public interface AdapterCreator extends IInterface {
}
