/*
 * Declares the settings calls made on the manager; each may throw RemoteException.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import internal.UpdateListener;
import wrapper.BinderHelper;

import java.util.List;

/**
 * Stand-in for the ads SDK's settings manager interface, as MobileAdsSettingManagerStub
 * implements it.
 */
public interface MobileAdsSettingManager extends IInterface {
    void handleUninitialized() throws RemoteException;

    void setDeviceInfo(BinderHelper deviceInfo) throws RemoteException;

    String getVersion() throws RemoteException;

    List getInitializationStatus() throws RemoteException;

    void setUpdateListener(UpdateListener updateListener) throws RemoteException;

    void setAdSettings(AdSettingsParcel adSettings) throws RemoteException;

    void setInitializationCallback(ClientInitializationCallback callback) throws RemoteException;
}
