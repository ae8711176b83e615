/*
 * Serves the mobile-ads settings manager over binder, mostly by reading and discarding arguments
 * and answering queries with fixed values. onTransact decodes each code, finishes reading the
 * parcel, and either writes its own reply and returns early or falls through to one shared
 * no-exception reply. The one piece of kept state is initializationCallback, set either from a
 * binder in code 12 or directly through setInitializationCallback. Code 1 routes to
 * handleUninitialized, which logs an error and posts a DispatchRunnable built from this instance
 * to the shared handler.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import internal.AdapterCreator;
import internal.AdsHandler;
import internal.AdsLog;
import internal.BinderStub;
import app.ads.client.InitializationCallback;
import internal.InitializationCallbackProxy;
import internal.ParcelUtils;
import internal.UpdateListener;
import tasks.DispatchRunnable;
import wrapper.BinderHelper;

import java.util.Collections;
import java.util.List;

public final class MobileAdsSettingManagerStub extends BinderStub implements MobileAdsSettingManager {
    /**
     * Stays null until code 12 or setInitializationCallback assigns it, and code 12 with a null
     * binder resets it to null.
     */
    public InitializationCallback initializationCallback;

    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void handleUninitialized() {
        AdsLog.logError("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // The work is posted to AdsHandler.handler rather than run inline, so it happens later on
        // that handler's thread.
        AdsHandler.handler.post(new DispatchRunnable(12, this));
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        // Returned only from the default branch, so unknown codes report false and write no reply.
        boolean result = false;
        switch (code) {
            case 1:
                handleUninitialized();
                break;
            case 2:
                // The float is read only to consume the argument; its value is dropped.
                parcel.readFloat();
                ParcelUtils.finishReading(parcel);
                break;
            case 3:
            case 10:
                // Codes 3 and 10 share this path: one string is read, ignored, and the parcel
                // finished.
                parcel.readString();
                ParcelUtils.finishReading(parcel);
                break;
            case 4: {
                // unused read of the shared class loader
                ClassLoader classLoader = ParcelUtils.classLoader;
                parcel.readInt();
                ParcelUtils.finishReading(parcel);
                break;
            }
            case 5:
                // The binder is converted through BinderHelper and the string read, but neither
                // result is kept.
                BinderHelper.fromBinder(parcel.readStrongBinder());
                parcel.readString();
                ParcelUtils.finishReading(parcel);
                break;
            case 6:
                parcel.readString();
                BinderHelper.fromBinder(parcel.readStrongBinder());

                ParcelUtils.finishReading(parcel);
                break;
            case 7:
                parcel2.writeNoException();
                // Query codes 7, 8, 9 and 13 write their own reply and return true early, skipping
                // the shared writeNoException at the end so the header is written once.
                parcel2.writeFloat(1f);

                return true;
            case 8: {
                parcel2.writeNoException();
                // unused read of the shared class loader
                ClassLoader classLoader = ParcelUtils.classLoader;
                parcel2.writeInt(0);

                return true;
            }
            case 9:
                parcel2.writeNoException();
                // Matches the value getVersion returns.
                parcel2.writeString("");

                return true;
            case 11:
                IBinder binder0 = parcel.readStrongBinder();
                if (binder0 == null) {
                    // Both branches finish the parcel, so a null binder is accepted without error.
                    ParcelUtils.finishReading(parcel);
                } else {
                    IInterface iface = binder0.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
                    if (iface instanceof AdapterCreator) {
                        AdapterCreator adapterCreator = (AdapterCreator) iface;
                    }
                    ParcelUtils.finishReading(parcel);
                }
                break;
            case 12:
                IBinder binder = parcel.readStrongBinder();
                InitializationCallback initializationCallback;
                if (binder == null) {
                    initializationCallback = null;
                } else {
                    // A binder from the same process yields its local object directly; otherwise
                    // the binder is wrapped in an InitializationCallbackProxy for remote calls.
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    if (iface instanceof InitializationCallback) {
                        initializationCallback = (InitializationCallback) iface;
                    } else {
                        initializationCallback = new InitializationCallbackProxy(binder);
                    }
                }
                ParcelUtils.finishReading(parcel);
                this.initializationCallback = initializationCallback;

                break;
            case 13:
                List list = Collections.emptyList();
                parcel2.writeNoException();
                // Replies with an empty typed list, the same result as getInitializationStatus.
                parcel2.writeTypedList(list);

                return true;
            case 14:
                AdSettingsParcel adSettings = ParcelUtils.readParcelable(parcel, AdSettingsParcel.CREATOR);
                ParcelUtils.finishReading(parcel);

                break;
            case 15:
                // Code 15 takes no arguments and only gets the shared no-exception reply.
                break;
            case 16:
                IBinder binder2 = parcel.readStrongBinder();
                if (binder2 == null) {
                    ParcelUtils.finishReading(parcel);
                } else {
                    IInterface iface = binder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (iface instanceof AdInspectorClosedListener) {
                        AdInspectorClosedListener adInspectorClosedListener = (AdInspectorClosedListener) iface;
                    }
                    ParcelUtils.finishReading(parcel);
                }
                break;
            default:
                return result;
        }
        // Shared reply for every accepted code that did not return early.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void setDeviceInfo(BinderHelper deviceInfo) {
    }

    @Override
    public final String getVersion() {
        return "";
    }

    @Override
    public final List getInitializationStatus() {
        return Collections.emptyList();
    }

    @Override
    public final void setUpdateListener(UpdateListener updateListener) {
    }

    @Override
    public final void setAdSettings(AdSettingsParcel adSettings) {
    }

    @Override
    public final void setInitializationCallback(ClientInitializationCallback callback) {
        // Assignable to the InitializationCallback field, so code 12 and this setter overwrite the
        // same state, the later call winning.
        this.initializationCallback = callback;
    }
}
