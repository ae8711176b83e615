package internal;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's ad listener: the two events the full-screen stub forwards.
 */
public interface AdListener {
    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;
}
