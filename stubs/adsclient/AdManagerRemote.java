package adsclient;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's banner manager: no ads, it only counts the lifecycle calls.
 */
public final class AdManagerRemote {
    public int pauses;
    public int resumes;
    public int destroys;

    public void pause() throws RemoteException {
        pauses++;
    }

    public void resume() throws RemoteException {
        resumes++;
    }

    public void destroy() throws RemoteException {
        destroys++;
    }
}
