/*
 * Drives the ads binder stubs the way a remote caller would: each test writes an interface token
 * and arguments into a request Parcel, calls transact on the stub's binder under Robolectric, and
 * inspects the reply. call and acknowledged require a handled call whose reply starts with a
 * no-exception header, and acknowledged also requires that nothing follows it. assertRejected
 * expects an unhandled code and an empty reply. Arguments are Tagged parts, so raw Parcel writes
 * and field-tagged objects can be mixed in one request.
 */
package lib;

import static lib.Tagged.field;
import static lib.Tagged.intValue;
import static lib.Tagged.object;
import static lib.Tagged.stringValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.client.AdClickListenerStub;
import app.ads.client.ClientInitializationCallback;
import app.ads.client.FullScreenCallbackStub;
import app.ads.client.FullScreenContentCallback;
import app.ads.client.MobileAdsSettingManagerCreatorProxy;
import app.ads.client.MobileAdsSettingManagerStub;
import app.ads.client.MuteThisAdReasonProxy;
import app.ads.client.OnPaidEventListenerStub;
import com.google.ads.mediation.MediationAdClickListener;
import internal.AdListener;
import internal.AdapterListener;
import internal.InitializationCallbackProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ads binder stubs answering calls sent through their own binders; the proxies. */
@RunWith(RobolectricTestRunner.class)
public class BinderStubTest {
    /**
     * Interface descriptors: data() writes one as the token that opens each request, and each stub
     * is called with its own descriptor.
     */
    private static final String MANAGER = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager";
    private static final String FULL_SCREEN = "com.google.android.gms.ads.internal.client.IFullScreenContentCallback";
    private static final String CLICK = "com.google.android.gms.ads.internal.client.IAdClickListener";
    private static final String PAID = "com.google.android.gms.ads.internal.client.IOnPaidEventListener";

    /**
     * JUnit builds a new test instance for each test method, so every test starts from a fresh
     * manager with no stored callback.
     */
    private final MobileAdsSettingManagerStub manager = new MobileAdsSettingManagerStub();

    /**
     * Counts the listener calls that arrive, so a test can tell which transaction codes reach the
     * AdListener and which are only acknowledged.
     */
    private static final class CountingListener implements AdListener {
        int opened;
        int closed;

        @Override
        public void onAdOpened() {
            opened++;
        }

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    /**
     * The token comes first, then each part in the given order, which must match the order in
     * which the stub reads its arguments.
     */
    private static Parcel data(String token, Tagged.Part... args) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (Tagged.Part arg : args) {
            arg.writeTo(data);
        }
        return data;
    }

    /** Sends a call the stub handles; returns the reply past its no-exception header. */
    private static Parcel call(IInterface stub, String token, int code, Tagged.Part... args) throws RemoteException {
        Parcel reply = Parcel.obtain();
        assertTrue("code " + code, stub.asBinder().transact(code, data(token, args), reply, 0));
        // The reply is read from its start, and readException consumes the header. If the stub
        // recorded an exception, readException throws it, which is how leftOverDataIsAnError sees
        // BadParcelableException.
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    /** A handled call whose reply holds nothing after the no-exception header. */
    private static void acknowledged(IInterface stub, String token, int code, Tagged.Part... args) throws RemoteException {
        // A dataAvail of 0 shows the reply carries no return value, only the header.
        assertEquals("code " + code, 0, call(stub, token, code, args).dataAvail());
    }

    private static void assertRejected(IInterface stub, String token, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        // false means the binder did not handle the code, and the reply must then stay empty,
        // without even a header.
        assertFalse("code " + code, stub.asBinder().transact(code, data(token), reply, 0));
        assertEquals(0, reply.dataSize());
    }

    // The queries' answers, each alone after the no-exception header.
    @Test
    public void queriesGetFixedAnswers() throws RemoteException {
        // Codes 7, 8, 9 and 13 each return one value: a float 1, an int 0, an empty string and an
        // int 0. The dataAvail checks show that nothing else is written.
        Parcel reply = call(manager, MANAGER, 7);
        assertEquals(1f, reply.readFloat(), 0f);
        assertEquals(0, reply.dataAvail());
        reply = call(manager, MANAGER, 8);
        assertEquals(0, reply.readInt());
        assertEquals(0, reply.dataAvail());
        reply = call(manager, MANAGER, 9);
        assertEquals("", reply.readString());
        assertEquals(0, reply.dataAvail());
        reply = call(manager, MANAGER, 13);
        assertEquals(0, reply.readInt());
        assertEquals(0, reply.dataAvail());
    }

    // Each code reads exactly the arguments its caller writes.
    @Test
    public void eachCodeConsumesItsArguments() throws RemoteException {
        // One binder is reused wherever a code takes a strong binder. Any argument left unread
        // would be reported as an error (see leftOverDataIsAnError), so each line here pins that
        // code's argument list.
        Binder binder = new Binder();
        acknowledged(manager, MANAGER, 2, p -> p.writeFloat(0.5f));
        acknowledged(manager, MANAGER, 3, stringValue("app id"));
        acknowledged(manager, MANAGER, 4, intValue(1));
        // Codes 5 and 6 take the same two arguments in opposite orders: binder then string, and
        // string then binder.
        acknowledged(manager, MANAGER, 5, p -> p.writeStrongBinder(binder), stringValue("unit"));
        acknowledged(manager, MANAGER, 6, stringValue("unit"), p -> p.writeStrongBinder(binder));
        acknowledged(manager, MANAGER, 10, stringValue("version"));
        acknowledged(manager, MANAGER, 11, p -> p.writeStrongBinder(binder));
        // Code 14 reads an int and then a field-tagged object with fields 1 and 2.
        acknowledged(manager, MANAGER, 14, intValue(1), object(field(1, intValue(2)), field(2, intValue(3))));
        acknowledged(manager, MANAGER, 15);
        // A null binder is accepted as the argument of code 16.
        acknowledged(manager, MANAGER, 16, p -> p.writeStrongBinder(null));
    }

    // Code 12 keeps a local callback as itself, wraps a remote one, and a null clears it.
    @Test
    public void code12StoresTheInitializationCallback() throws RemoteException {
        // The test needs a binder that the stub keeps as the same instance, as the assertSame
        // below checks.
        ClientInitializationCallback local = new ClientInitializationCallback(null);
        acknowledged(manager, MANAGER, 12, p -> p.writeStrongBinder(local));
        assertSame(local, manager.initializationCallback);

        // A bare Binder is not a ClientInitializationCallback, so the stub wraps it in an
        // InitializationCallbackProxy over that same binder.
        Binder remote = new Binder();
        acknowledged(manager, MANAGER, 12, p -> p.writeStrongBinder(remote));
        assertTrue(manager.initializationCallback instanceof InitializationCallbackProxy);
        assertSame(remote, ((InitializationCallbackProxy) manager.initializationCallback).asBinder());

        acknowledged(manager, MANAGER, 12, p -> p.writeStrongBinder(null));
        assertNull(manager.initializationCallback);
    }

    // Data left after the arguments is an error, which the reply reports (as a remote call's
    // reply does under Robolectric: transact returns true); code 12 then keeps the previous callback.
    @Test
    public void leftOverDataIsAnError() {
        // A float followed by one extra int. The extra 4 bytes remain after the float argument,
        // and the reply reports the error that readException rethrows.
        assertThrows(BadParcelableException.class, () -> call(manager, MANAGER, 2, p -> p.writeFloat(1f), intValue(0)));

        ClientInitializationCallback local = new ClientInitializationCallback(null);
        // The callback is set directly, not through the binder, so the test can show that the
        // failing call below does not replace it.
        manager.setInitializationCallback(local);
        assertThrows(BadParcelableException.class,
                () -> call(manager, MANAGER, 12, p -> p.writeStrongBinder(new Binder()), intValue(0)));
        assertSame(local, manager.initializationCallback);
    }

    // Unknown codes are not handled and get no reply.
    @Test
    public void unknownCodesAreNotHandled() throws RemoteException {
        // 99 is outside the manager's codes. For the other three stubs, the rejected code is one
        // past the highest code these tests show them handling.
        assertRejected(manager, MANAGER, 99);
        assertRejected(new FullScreenCallbackStub(
                new FullScreenContentCallback(new AdapterListener(new CountingListener()))), FULL_SCREEN, 6);
        assertRejected(new AdClickListenerStub(null), CLICK, 2);
        assertRejected(new OnPaidEventListenerStub(), PAID, 2);
    }

    // Codes 2 and 3 reach the AdListener; 1 (an AdEventData), 4 and 5 are only acknowledged.
    @Test
    public void fullScreenCallbackReachesTheAdListener() throws RemoteException {
        CountingListener listener = new CountingListener();
        FullScreenCallbackStub stub =
                new FullScreenCallbackStub(new FullScreenContentCallback(new AdapterListener(listener)));
        acknowledged(stub, FULL_SCREEN, 2);
        assertEquals(1, listener.opened);
        assertEquals(0, listener.closed);
        acknowledged(stub, FULL_SCREEN, 3);
        assertEquals(1, listener.closed);

        // Code 1 carries a presence int and an AdEventData object with an int field 1 and a string
        // field 2. The counts below confirm that this code, and codes 4 and 5, touch neither
        // counter.
        acknowledged(stub, FULL_SCREEN, 1, intValue(1), object(field(1, intValue(0)), field(2, stringValue("error"))));
        acknowledged(stub, FULL_SCREEN, 4);
        acknowledged(stub, FULL_SCREEN, 5);
        assertEquals(1, listener.opened);
        assertEquals(1, listener.closed);
    }

    // Code 1 of the click listener calls onAdClicked().
    @Test
    public void adClickReachesTheListener() throws RemoteException {
        // A one-element array is used because the anonymous class can only capture an effectively
        // final local, while the array's content can still change.
        int[] clicks = {0};
        acknowledged(new AdClickListenerStub(new MediationAdClickListener() {
            @Override
            public void onAdClicked() {
                clicks[0]++;
            }
        }), CLICK, 1);
        assertEquals(1, clicks[0]);
    }

    // Code 1 reads a PaidEventParcel (presence marker, then the object).
    @Test
    public void paidEventIsReadAndAcknowledged() throws RemoteException {
        // Presence marker 1, then fields 1 and 2 as ints, a currency string as field 3 and a long
        // as field 4. acknowledged shows the stub consumes all of them.
        acknowledged(new OnPaidEventListenerStub(), PAID, 1, intValue(1),
                object(field(1, intValue(2)), field(2, intValue(3)), field(3, stringValue("USD")),
                        field(4, p -> p.writeLong(1500L))));
    }

    // The proxies hand back the remote binder they wrap.
    @Test
    public void proxiesWrapTheirBinder() {
        // No transaction is made here; the test only checks that asBinder returns the binder
        // passed to each proxy's constructor.
        Binder remote = new Binder();
        assertSame(remote, new MobileAdsSettingManagerCreatorProxy(remote).asBinder());
        assertSame(remote, new MuteThisAdReasonProxy(remote).asBinder());
    }
}
