/*
 * Drives the activity through its views, dialogs and permission callbacks while the test plays the
 * host: a fake contacts provider is seeded before each test, permissions are granted on the shadow
 * application before results are delivered, and the main looper is drained after each action so
 * posted work runs. Results are read back from the TabCon table through a separate DbHelper, from
 * the app's SharedPreferences file, from toasts, and from the queue of started intents. For the
 * auto-call tests the real Timer is cancelled and the poll task is run by hand, one tick per
 * second of the countdown.
 */
package com.Valrolio.oneactioncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.client.MobileAdsSettingManagerStub;
import app.ui.DbHelper;
import adsclient.AdManagerRemote;
import adsclient.AdsInitializer;
import contacts.ContactsProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * OneActionCall started from its manifest, used through its views and dialogs. The
 * host's parts (permission answers, the phone's contacts, the passing of time) are played here.
 */
@RunWith(RobolectricTestRunner.class)
public class OneActionCallTest {
    private static final String CONTACTS = Manifest.permission.READ_CONTACTS;
    private static final String CALL = Manifest.permission.CALL_PHONE;
    /**
     * The Img column holds a drawable id written as a decimal string: the tests expect NOS on an
     * unpicked row and SSS on a picked or marked one.
     */
    private static final String NOS = String.valueOf(R.drawable.nos);
    private static final String SSS = String.valueOf(R.drawable.sss);

    @Before
    public void addPhoneContacts() {
        // The seed covers every import rule: a contact with two numbers, a second contact with an
        // already used name, and a contact with no number at all.
        ContactsProvider phone = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        phone.addContact("Ann Lee", "+1 (555) 010-0199", "555-0000");
        phone.addContact("Bob Stone", "555-0142");
        phone.addContact("Ann Lee", "999");
        phone.addContact("No Phone");
    }

    private static OneActionCall launch() {
        // setup() takes the activity through create, start and resume, and the first request for
        // READ_CONTACTS is made during this.
        return Robolectric.buildActivity(OneActionCall.class).setup().get();
    }

    /** A first launch whose READ_CONTACTS request is allowed. */
    private static OneActionCall firstRun() {
        OneActionCall activity = launch();
        allow(activity, CONTACTS, 1);
        return activity;
    }

    private static void allow(OneActionCall activity, String permission, int requestCode) {
        // Granting first means any permission check made inside the callback sees the permission;
        // idle() then runs whatever the callback posted.
        shadowOf(activity.getApplication()).grantPermissions(permission);
        activity.onRequestPermissionsResult(requestCode, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void longPress(ListView list, int position) {
        // The listener is called directly, with the position reused as the id and a null row view,
        // so the handler under test must not need the view.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        idle();
    }

    private static void touch(View view, int action) {
        // A synchronous event at (1, 1) inside the view with no idle afterwards: intents started
        // by the touch handler are already in the queue when the test reads it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private static int resId(Drawable drawable) {
        // The id of the resource the drawable was inflated from, which lets icons be compared with
        // R.drawable values.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** TabCon as "Name|Number|Img" rows in ID order. */
    private static List<String> table(OneActionCall activity) {
        List<String> rows = new ArrayList<>();
        // A second helper on the same database reads what the activity has committed; ORDER BY ID
        // gives insertion order, so the import order is checked as well.
        try (Cursor cursor = new DbHelper(activity).getReadableDatabase().rawQuery("SELECT Name, Number, Img FROM TabCon ORDER BY ID", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2));
            }
        }
        return rows;
    }

    private static String shown(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The next intent started for another app, past the recorded permission requests. */
    private static Intent nextStarted(OneActionCall activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Permission requests are recorded as started activities with this action, so they are
        // skipped; each call removes the intents it reads from the queue.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    private static SharedPreferences prefs(OneActionCall activity) {
        // Mode 0 is MODE_PRIVATE; this is the file in which the tests expect namcall, frstrun,
        // opset and lang.
        return activity.getSharedPreferences("com.Valrolio.oneactioncall", 0);
    }

    // Importing the phone's contacts, and its rules: first number only, digits only, a name once, no phone no row.
    @Test
    public void firstLaunchImportsThePhoneContactsOnceAllowed() {
        OneActionCall activity = launch();
        assertEquals(CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, activity.contactListView.getCount());

        allow(activity, CONTACTS, 1);
        // Traced from the seed: "+1 (555) 010-0199" keeps only its digits, 15550100199, its second
        // number 555-0000 is dropped, the later "Ann Lee" with 999 is skipped as a repeated name,
        // and the contact with no number gives no row.
        assertEquals(Arrays.asList("Ann Lee|15550100199|" + NOS, "Bob Stone|5550142|" + NOS), table(activity));
        assertEquals(2, activity.contactListView.getCount());
        assertEquals("Bob Stone", shown(activity.contactListView, 1, R.id.TextView01));
        assertEquals("5550142", shown(activity.contactListView, 1, R.id.textView1));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.longtoset)));
        assertEquals(R.drawable.checked, resId(activity.checkIcon.getBackground()));
        assertEquals(R.drawable.phone, resId(activity.phoneIcon.getDrawable()));
    }

    @Test
    public void deniedContactsImportNothing() {
        OneActionCall activity = launch();
        // A denial delivered without any grant: neither the table nor the list gains a row.
        activity.onRequestPermissionsResult(1, new String[]{CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, activity.contactListView.getCount());
        assertTrue(table(activity).isEmpty());
    }

    @Test
    public void tappingAContactShowsItsNameAndEnablesCall() {
        OneActionCall activity = firstRun();
        assertFalse(activity.firstButton.isEnabled());
        // Position 1 with a null view; the tap alone turns the call button on.
        activity.contactListView.performItemClick(null, 1, 1);
        assertEquals("Bob Stone", activity.nameText.getText().toString());
        assertTrue(activity.firstButton.isEnabled());
    }

    // With CALL_PHONE the tap dials at once.
    @Test
    public void callDialsTheTappedContact() {
        OneActionCall activity = firstRun();
        // Granted before the tap, so the call button dials at once without a request.
        shadowOf(activity.getApplication()).grantPermissions(CALL);
        activity.contactListView.performItemClick(null, 0, 0);
        click(activity.firstButton);
        Intent call = nextStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:15550100199", call.getData().toString());
    }

    // Without CALL_PHONE it asks (code 0) and dials once allowed; a denial dials nothing.
    @Test
    public void callWithoutPermissionAsksThenDialsOnGrant() {
        OneActionCall activity = firstRun();
        activity.contactListView.performItemClick(null, 1, 1);
        click(activity.firstButton);
        assertNull(nextStarted(activity));
        assertEquals(CALL, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);

        // A denial starts nothing; the later grant with the same request code 0 dials the tapped
        // contact's number.
        activity.onRequestPermissionsResult(0, new String[]{CALL}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(nextStarted(activity));
        allow(activity, CALL, 0);
        assertEquals("tel:5550142", nextStarted(activity).getData().toString());
    }

    @Test
    public void telUriKeepsTheSchemeAndEncodesHash() {
        // The '#' is percent-encoded as %23, and a number that already has the tel: prefix does
        // not get it twice.
        assertEquals("tel:*123%23", OneActionCall.telUri("*123#").toString());
        assertEquals("tel:555", OneActionCall.telUri("tel:555").toString());
    }

    // Pick, unpick, and the refused second pick in the same run.
    @Test
    public void longPressPicksTheOneActionContactOncePerRun() {
        OneActionCall activity = firstRun();
        // The first long press of a run marks the row SSS, saves the name, clears frstrun and
        // shows the name and number in a toast.
        longPress(activity.contactListView, 0);
        assertEquals(Arrays.asList("Ann Lee|15550100199|" + SSS, "Bob Stone|5550142|" + NOS), table(activity));
        assertEquals("Ann Lee", prefs(activity).getString("namcall", null));
        assertFalse(prefs(activity).getBoolean("frstrun", true));
        assertEquals(activity.getString(R.string.onset) + ":\nAnn Lee\n15550100199", ShadowToast.getTextOfLatestToast());
        assertEquals(SSS, ((Map) activity.contactListView.getItemAtPosition(0)).get("Img"));

        // A second pick in the same run is refused with the resapp toast and leaves the saved name
        // unchanged.
        longPress(activity.contactListView, 1);
        assertEquals(activity.getString(R.string.resapp), ShadowToast.getTextOfLatestToast());
        assertEquals("Ann Lee", prefs(activity).getString("namcall", null));

        // A new activity sees the same table and preferences, and a long press on the picked row
        // unpicks it: Img goes back to NOS and namcall holds the fixed value that the test checks.
        OneActionCall next = launch();
        longPress(next.contactListView, 0);
        assertEquals("Rien^", prefs(next).getString("namcall", null));
        assertEquals(Arrays.asList("Ann Lee|15550100199|" + NOS, "Bob Stone|5550142|" + NOS), table(next));
        assertEquals(next.getString(R.string.onotset), ShadowToast.getTextOfLatestToast());
    }

    // Both icons flip the same option.
    @Test
    public void iconsFlipTheAutoCallOption() {
        OneActionCall activity = firstRun();
        // The phone icon clears opset and swaps both icons to their off images; the check icon
        // below turns the option back on, so either one flips the same setting.
        click(activity.phoneIcon);
        assertFalse(prefs(activity).getBoolean("opset", true));
        assertEquals(R.drawable.unchecked, resId(activity.checkIcon.getBackground()));
        assertEquals(R.drawable.phoneno, resId(activity.phoneIcon.getDrawable()));
        assertEquals(activity.getString(R.string.onotset), ShadowToast.getTextOfLatestToast());

        click(activity.checkIcon);
        assertTrue(prefs(activity).getBoolean("opset", false));
        assertEquals(R.drawable.checked, resId(activity.checkIcon.getBackground()));
        assertEquals(R.drawable.phone, resId(activity.phoneIcon.getDrawable()));
        assertEquals(activity.getString(R.string.onset), ShadowToast.getTextOfLatestToast());
    }

    /** A later launch after Ann Lee was picked, with the first launch's intents cleared. */
    private static OneActionCall launchWithPickedContact() {
        OneActionCall first = firstRun();
        // The first activity picks the contact with the option still on, and the empty loop drains
        // its started-intent queue before a second activity is launched from the same preferences.
        longPress(first.contactListView, 0);
        while (shadowOf(first).getNextStartedActivity() != null) {
        }
        return launch();
    }

    /** Stops the real Timer: from here on time passes by tick. */
    private static OneActionCall stopClock(OneActionCall activity) {
        // After cancel the Timer can no longer run the task, idle() flushes anything it had
        // already posted, and countdown is reset to 5 so each tick is counted from a known value.
        activity.pollTask.cancel();
        idle();
        activity.countdown = 5;
        return activity;
    }

    private static void tick(OneActionCall activity) {
        // One poll run by hand, standing in for one second of the Timer; idle() lets the work it
        // posts reach the views.
        activity.pollTask.run();
        idle();
    }

    // The countdown dials the saved number at zero.
    @Test
    public void autoCallCountsDownThenDials() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(CALL);
        OneActionCall activity = stopClock(launchWithPickedContact());
        assertTrue(activity.callDialog.isShowing());
        assertEquals("Ann Lee", activity.nameText.getText().toString());
        // With countdown at 5, five ticks show 5, 4, 3, 2, 1 and count it down to 0, so the dialog
        // reads "1" and nothing has been dialled yet.
        for (int i = 0; i < 5; i++) {
            tick(activity);
        }
        assertEquals("1", activity.dialogText.getText().toString());
        assertNull(nextStarted(activity));
        // The sixth tick finds 0, sets the countdown to -1 and dials; the seventh finds -1 and
        // does nothing, so only one call is placed.
        tick(activity);
        Intent call = nextStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:15550100199", call.getData().toString());
        tick(activity);
        assertNull(nextStarted(activity));
    }

    // At zero without CALL_PHONE it asks once, and the grant dials.
    @Test
    public void autoCallWithoutPermissionAsksOnceThenDialsOnGrant() {
        OneActionCall activity = stopClock(launchWithPickedContact());
        // Ticks 1 to 5 count down, tick 6 finds no CALL_PHONE, sets callMode to 2 and asks; ticks
        // 7 and 8 see -1 and must not ask again.
        for (int i = 0; i < 8; i++) {
            tick(activity);
        }
        assertEquals(CALL, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(2, activity.callMode);
        int asked = 0;
        // Every intent this activity started is drained: exactly one is expected, and it must be
        // the permission request.
        for (Intent request; (request = shadowOf(activity).getNextStartedActivity()) != null; asked++) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        }
        assertEquals(1, asked);
        // The grant with request code 0 dials the saved number, because callMode 2 marks the
        // request as coming from the countdown.
        allow(activity, CALL, 0);
        assertEquals("tel:15550100199", nextStarted(activity).getData().toString());
    }

    // The dialog's button cancels the countdown.
    @Test
    public void cancelStopsTheAutoCall() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(CALL);
        OneActionCall activity = launchWithPickedContact();
        click(activity.dialogButton);
        assertFalse(activity.callDialog.isShowing());
        // TimerTask.cancel returns false when the task was already cancelled, which proves the
        // dialog button had stopped it.
        assertFalse("the Timer no longer runs the task", activity.pollTask.cancel());
        assertNull(nextStarted(activity));
    }

    // With the option off the picked name shows and nothing is dialled.
    @Test
    public void optionOffShowsThePickedNameWithoutCalling() {
        OneActionCall first = firstRun();
        longPress(first.contactListView, 0);
        // The option is turned off after the pick, so the next launch has the name but creates
        // neither the dialog nor the poll task.
        click(first.phoneIcon);
        OneActionCall activity = launch();
        assertEquals("Ann Lee", activity.nameText.getText().toString());
        assertNull(activity.callDialog);
        assertNull(activity.pollTask);
        assertEquals(R.drawable.unchecked, resId(activity.checkIcon.getBackground()));
    }

    private static void openSettings(OneActionCall activity) {
        click(activity.secondButton);
    }

    @Test
    public void settingsOpensAndCloses() {
        OneActionCall activity = firstRun();
        openSettings(activity);
        assertTrue(activity.settingsDialog.isShowing());
        click(activity.settingsCloseButton);
        assertFalse(activity.settingsDialog.isShowing());
    }

    // French is index 2, and it is kept for the next launch.
    @Test
    public void languageIsAppliedAndKept() {
        OneActionCall activity = firstRun();
        openSettings(activity);
        // button4 of the settings dialog opens the language dialog, and languageButton2 chooses
        // index 2.
        click(activity.settingsDialog.findViewById(R.id.button4));
        click(activity.languageButton2);
        assertFalse(activity.languageDialog.isShowing());
        assertEquals(2, prefs(activity).getInt("lang", 0));
        assertEquals(activity.getString(R.string.strlangselfr), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.onsetfr), activity.setText);

        // A fresh activity reads lang back from the preferences and takes the French strings for
        // its texts.
        OneActionCall next = launch();
        assertEquals(2, next.languageIndex);
        assertEquals(next.getString(R.string.longtosetfr), next.longToSetText);
        assertEquals(next.getString(R.string.alldelfr), next.allDeletedText);
    }

    // Version, email, video link and share.
    @Test
    public void aboutShowsTheVersionAndOpensItsLinks() {
        OneActionCall activity = firstRun();
        openSettings(activity);
        click(activity.aboutButton);
        assertFalse(activity.settingsDialog.isShowing());
        assertEquals("V 1.0", activity.versionText.getText().toString());
        // A tap on the version text shows the toast with the fixed text asserted here.
        click(activity.versionText);
        assertEquals("AS OK", ShadowToast.getTextOfLatestToast());

        click(activity.emailButton);
        // The started intent is a chooser, and the email intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent email = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());

        // A press only swaps in the pressed background and opens nothing; the release restores the
        // background and then opens the video link.
        touch(activity.videoLayout, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.tubeclck, resId(activity.videoLayout.getBackground()));
        assertNull(nextStarted(activity));
        touch(activity.videoLayout, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.tube, resId(activity.videoLayout.getBackground()));
        Intent video = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(activity.getString(R.string.strtube), video.getDataString());

        touch(activity.shareLayout, MotionEvent.ACTION_DOWN);
        touch(activity.shareLayout, MotionEvent.ACTION_UP);
        // Sharing also goes through a chooser; the text sent must end with the app's package id as
        // the store query parameter.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.Valrolio.oneactioncall"));
        click(activity.aboutCloseButton);
        assertFalse(activity.aboutDialog.isShowing());
    }

    private static OneActionCall openManageList() {
        OneActionCall activity = firstRun();
        openSettings(activity);
        click(activity.manageButton);
        return activity;
    }

    // Mark, Cancel keeps all, Delete removes the marked row from both lists.
    @Test
    public void manageListDeletesTheMarkedRowsAfterConfirming() {
        OneActionCall activity = openManageList();
        assertFalse(activity.settingsDialog.isShowing());
        assertFalse(activity.deleteSelectedButton.isEnabled());
        // A long press in the manage list marks the row, shows its name and turns on Delete; the
        // main list is left unchanged.
        longPress(activity.manageListView, 1);
        assertEquals("Bob Stone", activity.selectedNameText.getText().toString());
        assertEquals(SSS, ((Map) activity.manageListView.getItemAtPosition(1)).get("Img"));
        assertTrue(activity.deleteSelectedButton.isEnabled());

        click(activity.deleteSelectedButton);
        assertTrue(activity.deleteDialog.isShowing());
        // Button01 of the confirm dialog cancels: the dialog closes and both rows stay.
        click(activity.deleteDialog.findViewById(R.id.Button01));
        assertFalse(activity.deleteDialog.isShowing());
        assertEquals(2, table(activity).size());

        click(activity.deleteSelectedButton);
        // The confirm button deletes only the marked row, refreshes both lists to one row each,
        // and turns Delete off again because nothing is marked.
        click(activity.deleteConfirmButton);
        assertEquals(Arrays.asList("Ann Lee|15550100199|" + NOS), table(activity));
        assertEquals(1, activity.contactListView.getCount());
        assertEquals(1, activity.manageListView.getCount());
        assertEquals(activity.getString(R.string.alldel), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.deleteSelectedButton.isEnabled());
    }

    // Delete all empties TabCon and imports the phone's contacts again; Close closes.
    @Test
    public void deleteAllReimportsAndCloseCloses() {
        OneActionCall activity = openManageList();
        longPress(activity.manageListView, 0);
        // Delete all empties TabCon and imports the phone's contacts again under the granted
        // READ_CONTACTS, so the same two rows return, and the marked name resets to "...".
        click(activity.deleteAllButton);
        assertEquals(Arrays.asList("Ann Lee|15550100199|" + NOS, "Bob Stone|5550142|" + NOS), table(activity));
        assertEquals(2, activity.contactListView.getCount());
        assertEquals("...", activity.selectedNameText.getText().toString());
        // The text close and the button close each hide the list dialog; manageButton opens it
        // again between the two.
        click(activity.listCloseText);
        assertFalse(activity.listDialog.isShowing());
        click(activity.manageButton);
        assertTrue(activity.listDialog.isShowing());
        click(activity.listCloseButton);
        assertFalse(activity.listDialog.isShowing());
    }

    @Test
    public void backSendsTheTaskToTheBackground() {
        OneActionCall activity = firstRun();
        // Back moves the task behind others and does not finish the activity.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    // One initialization, a banner, and its manager follows the activity's lifecycle.
    @Test
    public void adsStartOnceAndTheBannerFollowsTheLifecycle() {
        ActivityController<OneActionCall> controller = Robolectric.buildActivity(OneActionCall.class).setup();
        OneActionCall activity = controller.get();
        // The initializer is a single shared instance: after the first launch it is initialized
        // with its callback set, and the second launch keeps the same manager, so initialization
        // happens once.
        AdsInitializer initializer = AdsInitializer.getInstance();
        assertTrue(initializer.initialized);
        assertFalse(initializer.initializing);
        assertTrue(((MobileAdsSettingManagerStub) initializer.manager).initializationCallback != null);
        Object manager = initializer.manager;
        launch();
        assertSame(manager, initializer.manager);

        // The banner is the only child of the container, and its remote manager counts the
        // lifecycle calls forwarded to it.
        assertEquals(1, activity.adContainer.getChildCount());
        assertSame(activity.adHolder, activity.adContainer.getChildAt(0));
        AdManagerRemote remote = activity.adHolder.delegate.manager;
        int resumes = remote.resumes;
        // Each pause and resume of the activity reaches the banner once; destroy reaches it once,
        // at the end of the chain.
        controller.pause();
        assertEquals(1, remote.pauses);
        controller.resume();
        assertEquals(resumes + 1, remote.resumes);
        controller.pause().stop().destroy();
        assertEquals(1, remote.destroys);
    }
}
