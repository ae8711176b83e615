/*
 * Shows the contacts stored in a local TabCon table in a list, keeps one chosen contact name and
 * an on/off option in shared preferences, and on a later start can open a fullscreen call dialog
 * for that contact. onCreate reads the preferences, loads the language strings and asks for
 * READ_CONTACTS at runtime. It then either shows the list as it is on a first run, or looks up the
 * saved name through contactStore first. importContacts fills the table once READ_CONTACTS is
 * granted, and onRequestPermissionsResult dials the number chosen by callMode once CALL_PHONE is
 * granted. Click handling is passed to listener objects built with this activity and a numeric
 * code, and those objects work on the public fields here.
 */
package com.Valrolio.oneactioncall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import model.ContactRecord;

import store.ContactStore;

import adsinternal.AdsBootstrap;
import adsinternal.AdsEventListener;
import adsinternal.AdsExecutors;
import adsinternal.AdsFeature;
import internal.AdsLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import app.ui.ButtonClickListener;
import app.ui.DismissListener;
import ui.InitListener;
import app.ui.ListItemClickListener;
import app.ui.ListItemLongClickListener;
import app.ui.PollTask;

import ads.AdHolder;
import ads.AdRequestConfig;

import adsclient.AdFlagHolder;
import adsclient.AdInitRunnable;
import adsclient.AdManagerRemote;
import adsclient.AdManagerWrapper;
import app.ads.client.AdSettingsParcel;
import adsclient.AdsInitializer;
import app.ads.client.ClientInitializationCallback;

import adsconfig.AdsSetup;

import compat.PermissionHelper;

import tasks.ViewPoster;

@SuppressLint("NewApi")
public class OneActionCall extends Activity {
    public AdHolder adHolder = null;
    public FrameLayout adContainer;
    public final ContactStore contactStore;
    /**
     * Name of the contact chosen for calls, read from the "namcall" preference. Its default
     * "Rien^" is the value onCreate compares against to treat no contact as chosen. Being static,
     * it is shared by every instance of this activity.
     */
    public static String callName="Rien^";
    /**
     * Set to this in onCreate. The static save helpers, importContacts and both list adapters go
     * through it, so they only work after onCreate has run.
     */
    public OneActionCall activity;
    /**
     * All four preference fields open the same file, "com.Valrolio.oneactioncall", so the keys
     * frstrun, namcall, opset and lang live in one store.
     */
    public SharedPreferences firstRunPrefs = null;
    public SharedPreferences namePrefs = null;
    public SharedPreferences optionPrefs = null;
    public SharedPreferences langPrefs = null;
    public String savedName;
    public String savedId;
    public String savedNumber;
    public Intent callIntent;
    public ListView contactListView;
    public TextView nameText;
    public ImageView phoneIcon;
    public Button firstButton;
    public Button secondButton;
    public Button dialogButton;
    public ImageView checkIcon;
    public PollTask pollTask;
    public TextView versionText;
    public TextView dialogText;
    /**
     * Shared by both static save helpers and overwritten on each call, so it only holds the editor
     * of the most recent save.
     */
    public SharedPreferences.Editor editor;
    public int languageIndex = 0;
    public HashMap selectedItem;
    /**
     * After showContactList this is the same list object as contactStore.currentList, not a copy,
     * so clearing one clears the other.
     */
    public ArrayList currentList = new ArrayList();
    public HashMap manageItem;
    /**
     * Set by showLastList to the currentList object itself, so it shows the same rows as the main
     * list.
     */
    public ArrayList lastList = new ArrayList();
    public int selectedIndex = 0;
    public int lastIndex = 0;

    public String contactId;
    public String manageName;

    public String longToSetText;
    public String versionName;
    public String defaultSel;

    public String tubeUrl;
    public String setText;
    public String allDeletedText;
    public String defaultImg;
    public String notSetText;

    public String textW0;



    public String langSelectText;
    public Boolean selectionAllowed = true;
    public String resAppText;

    public Dialog listDialog, settingsDialog, languageDialog, deleteDialog, aboutDialog;
    public RelativeLayout shareLayout;
    public RelativeLayout videoLayout;
    public Button aboutButton;
    public Button aboutCloseButton;
    public Button deleteAllButton;
    public Button deleteConfirmButton;
    public Button deleteSelectedButton;
    public Button emailButton;
    public Button languageButton0;
    public TextView listCloseText;
    public TextView selectedNameText;
    public Button languageButton1;
    public ListView manageListView;
    public Button languageButton2;
    public Button languageButton3;
    public Button languageButton4;
    public Button listCloseButton;
    public ContactRecord contactRecord;
    public String contactName;
    public String contactNumber;
    public String contactSel;
    public String contactImg;
    /**
     * Written as the Slct value of every imported contact.
     */
    public final String falseText = "false";

    public String pendingNumber;

    /**
     * Read from "frstrun" with a default of true, so a fresh install takes the first-run branch in
     * onCreate.
     */
    public Boolean firstRun = true;
    /**
     * Read from "opset" with a default of true. It decides whether onCreate opens the call dialog
     * for the saved contact and which icons it shows.
     */
    public Boolean callEnabled = true;
    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * activity.
     */
    public final Handler handler = new Handler();
    /**
     * Single timer that runs pollTask. onDestroy cancels it, and after that the Timer accepts no
     * new tasks.
     */
    public final Timer timer = new Timer();
    public int countdown = 5;
    /**
     * Cleared together with countdown being set to -1 when the saved number is dialed after
     * CALL_PHONE is granted.
     */
    public Boolean callAllowed = true;
    public final ArrayList selectedIds = new ArrayList();
    public Button manageButton;
    public Dialog callDialog;
    public Button settingsCloseButton;
    /**
     * Selects the number that onRequestPermissionsResult dials after CALL_PHONE is granted: 1 for
     * contactNumber, 2 for savedNumber.
     */
    public int callMode = 1;

    /**
     * contactStore receives this activity before onCreate runs. The activity field is still null at
     * this point and is only set in onCreate.
     */
    public OneActionCall() {
        contactStore = new ContactStore(this);
    }

    /**
     * Stores the option flag under "opset" and writes it to disk synchronously with commit. The
     * caller's activity field must already be set, so this is valid only after onCreate.
     */
    public static void saveCallEnabled(OneActionCall call, Boolean value) {
        call.optionPrefs = call.activity.getSharedPreferences("com.Valrolio.oneactioncall", Context.MODE_PRIVATE);
        call.editor = call.optionPrefs.edit();
        call.editor.putBoolean("opset", value);
        call.editor.commit();
    }

    /**
     * Stores the language index under "lang", which applyLanguage reads as 0 to 4. Same
     * precondition on activity as saveCallEnabled.
     */
    public static void saveLanguage(OneActionCall call, int lang) {
        call.langPrefs = call.activity.getSharedPreferences("com.Valrolio.oneactioncall", Context.MODE_PRIVATE);
        call.editor = call.langPrefs.edit();
        call.editor.putInt("lang", lang);
        call.editor.commit();
    }

    /**
     * Does nothing below M, where CALL_PHONE is granted at install, and does nothing when the
     * permission is already held. If a rationale is due, it shows a dialog whose dismiss listener
     * gets code 1. Otherwise it requests with code 0, and onRequestPermissionsResult answers that
     * code by dialing according to callMode.
     */
    public final void requestCallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPerm = PermissionHelper.check(this, Manifest.permission.CALL_PHONE);
            if (hasPerm != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(this);
                    adb.setTitle("CALL PHONE permission  needed");
                    adb.setPositiveButton(android.R.string.ok, null);
                    adb.setMessage("Please confirm CALL_PHONE");
                    adb.setOnDismissListener(new DismissListener(this, 1));
                    adb.show();
                } else {
                    PermissionHelper.request(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                }
            }
        }

    }

    /**
     * Reloads every TabCon row into contactStore.currentList as a map with the keys Name, Number,
     * Sel, Img and Slct, taken from columns 1 to 5. It then binds Img, Name and Number to the
     * three views of the conlstv row layout. Column 0 is never read, so the query depends on the
     * table's column order.
     */
    public final void showContactList(ListView listView){
        contactStore.open();
        // Detaching the adapter first keeps the ListView from reading currentList while it is
        // being cleared and refilled.
        listView.setAdapter(null);
        contactStore.database = contactStore.helper.getReadableDatabase();
        contactStore.currentList.clear();
        Cursor cursor = contactStore.database.rawQuery("SELECT  * FROM TabCon", null);
        if (cursor.moveToFirst()) {
            do {
                HashMap map = new HashMap();
                // Each row's map is also kept in contactStore.currentMap, so after the loop it
                // holds the last row read.
                contactStore.currentMap = map;
                map.put("Name", cursor.getString(1));
                contactStore.currentMap.put("Number", cursor.getString(2));
                contactStore.currentMap.put("Sel", cursor.getString(3));
                contactStore.currentMap.put("Img", cursor.getString(4));
                contactStore.currentMap.put("Slct", cursor.getString(5));
                contactStore.currentList.add(contactStore.currentMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        contactStore.database.close();
        // On an empty table no row is read, so selectedItem keeps whatever map contactStore held
        // before while currentList is empty.
        selectedItem = contactStore.currentMap;
        currentList = contactStore.currentList;
        ListAdapter adapter = new SimpleAdapter(activity,currentList,R.layout.conlstv,new String[]{"Img","Name","Number"},new int[]{R.id.imageView1,R.id.TextView01,R.id.textView1});
        listView.setAdapter(adapter);
        // Scrolls the rebuilt list back to selectedIndex.
        listView.setSelection(selectedIndex);
    }

    /**
     * Copies each device contact that has a phone number into TabCon, using only the first phone
     * row of that contact. All non-digits are stripped from the number, so "+33 6-12" is stored as
     * "33612". The Img column gets the nos drawable id as text, and Sel and Slct both get "false".
     * The caller must already hold READ_CONTACTS, and the activity field must be set.
     */
    public final void importContacts(){

        ContentResolver contentResolver = this.activity.getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,null,null,null,null);
        contactStore.open();
        if (cursor.moveToFirst()) {
            do{
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // HAS_PHONE_NUMBER arrives as a string such as "0" or "1". A value above 0 means
                // at least one phone row can be queried for this contact id.
                if (Integer.parseInt(hasPhone) > 0) {

                    Cursor cursor2 = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    // On a fresh cursor moveToNext moves to the first row, so only that contact's
                    // first phone number is read.
                    if (cursor2.moveToNext()) {
                        contactName = cursor2.getString(cursor2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        contactNumber = cursor2.getString(cursor2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("[^\\d]", "");
                        contactSel = "false";
                        contactImg = String.valueOf(R.drawable.nos);
                        contactRecord = new ContactRecord(contactName, contactNumber, contactSel, contactImg, falseText);
                        // Skips any name that contactStore.find already returns. Two device
                        // contacts with the same display name therefore produce one row, and
                        // running the import again adds no duplicates.
                        if (contactStore.find(contactName) == null) {
                            ContentValues values = new ContentValues();
                            values.put("Name", contactRecord.name);
                            values.put("Number", contactRecord.number);
                            values.put("Sel", contactRecord.selected);
                            values.put("Img", contactRecord.image);
                            values.put("Slct", contactRecord.selectState);
                            contactStore.database.insert("TabCon", null, values);
                        }
                    }
                    cursor2.close();

                }

            }while(cursor.moveToNext());
        }
        cursor.close();

    }

    /**
     * Cancels only the repeating pollTask. The Timer itself stays usable, and a null pollTask, as
     * on a start without the call dialog, is ignored.
     */
    public final void cancelTimer(){
        if(pollTask!=null){
            Log.d("TIMER","timer canceled");
            pollTask.cancel();
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.form1);
        // The screen is locked to portrait before any views are looked up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


                // Must run before the preference reads and applyLanguage, because they go through
                // activity.
                activity = OneActionCall.this;
                contactListView = (ListView) findViewById(R.id.listView1);
                nameText = (TextView) findViewById(R.id.textView1);
                phoneIcon = (ImageView) findViewById(R.id.imageView1);
                firstButton = (Button) findViewById(R.id.button1);
                secondButton = (Button) findViewById(R.id.button2);
                checkIcon = (ImageView) findViewById(R.id.Imgckeck);

                // firstButton starts out disabled.
                firstButton.setEnabled(false);
                firstRunPrefs = activity.getSharedPreferences("com.Valrolio.oneactioncall",Context.MODE_PRIVATE);
                namePrefs = activity.getSharedPreferences("com.Valrolio.oneactioncall",Context.MODE_PRIVATE);
                optionPrefs = activity.getSharedPreferences("com.Valrolio.oneactioncall",Context.MODE_PRIVATE);
                langPrefs = activity.getSharedPreferences("com.Valrolio.oneactioncall",Context.MODE_PRIVATE);
                firstRun = firstRunPrefs.getBoolean("frstrun", true);
                callName = namePrefs.getString("namcall", "Rien^");
                callEnabled = optionPrefs.getBoolean("opset",true);
                languageIndex = langPrefs.getInt("lang",0);
                // Must run after languageIndex is read, because the string set chosen depends on it.
                applyLanguage();
                // Opened before the branches below, which call contactStore.find and
                // showContactList.
                contactStore.open();
        // If running on M or higher, check runtime permissions.


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A missing READ_CONTACTS permission leads either to a rationale dialog whose dismiss
            // listener gets code 0, or to a request with code 1. onRequestPermissionsResult
            // answers code 1 by importing contacts on a first run.
            int hasPerm = PermissionHelper.check(OneActionCall.this, Manifest.permission.READ_CONTACTS);
            if(hasPerm!=PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(OneActionCall.this);
                    adb.setTitle("Contacts access needed");
                    adb.setPositiveButton(android.R.string.ok, null);
                    adb.setMessage("please confirm Contacts access");
                    adb.setOnDismissListener(new DismissListener(OneActionCall.this, 0));
                    adb.show();

                } else {
                    PermissionHelper.request(OneActionCall.this, new String[]{Manifest.permission.READ_CONTACTS}, 1);

                }
            }
        }

        // On a first run the list is shown without looking up any saved contact, and only the
        // icons follow callEnabled.
        if(firstRun) {
            showContactList(contactListView);
                if(callEnabled) {
                    checkIcon.setBackgroundResource(R.drawable.checked);
                    phoneIcon.setImageResource(R.drawable.phone);
                }else {
                    checkIcon.setBackgroundResource(R.drawable.unchecked);
                    phoneIcon.setImageResource(R.drawable.phoneno);
                }
            for (int i = 0; i < 3; i++) {
                // The hint is queued three times, so the three long toasts appear one after
                // another.
                Toast.makeText(activity, longToSetText, Toast.LENGTH_LONG ).show();
            }
        }else {
            // With no saved contact the icons show as enabled whatever callEnabled holds, and no
            // lookup or dialog happens.
            if(callName.equals("Rien^")){
                    checkIcon.setBackgroundResource(R.drawable.checked);
                    phoneIcon.setImageResource(R.drawable.phone);
            }else if(callEnabled){
                checkIcon.setBackgroundResource(R.drawable.checked);
                phoneIcon.setImageResource(R.drawable.phone);
                contactStore.open();
                    if (contactStore.find(callName) != null) {
                        savedId = contactStore.find(callName).id;
                        savedName = contactStore.find(callName).name;
                        savedNumber = contactStore.find(callName).number;
                        nameText.setText(savedName);
                        callDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen); //dialog
                        callDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        callDialog.setContentView(R.layout.dlgcall);
                        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        // The dialog cannot be closed with the back key, so it only closes through
                        // its button code or other code.
                        callDialog.setCancelable(false);
                        callDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialogButton = (Button) callDialog.findViewById(R.id.button1);
                        dialogText = (TextView) callDialog.findViewById(R.id.textView1);
                        pollTask = new PollTask(this);
                        // pollTask first runs one second after scheduling and then once every
                        // second until cancelTimer or onDestroy stops it.
                        timer.schedule(pollTask, 1000, 1000);
                        dialogButton.setOnClickListener(new ButtonClickListener(activity, 11));
                        callDialog.show();
                    }
            }else {
                checkIcon.setBackgroundResource(R.drawable.unchecked);
                phoneIcon.setImageResource(R.drawable.phoneno);
                contactStore.open();
                    if(contactStore.find(callName)!=null){
                            savedId = contactStore.find(callName).id;
                            savedName = contactStore.find(callName).name;
                            savedNumber = contactStore.find(callName).number;
                            nameText.setText(savedName);
                    }
            }
            // In the non-first-run path the list is loaded only after the saved-contact lookup and
            // any dialog setup.
            showContactList(contactListView);

        }

        // Initialize the ads SDK once; later callers only register their listener.
        final InitListener initListener = new InitListener();
        AdsInitializer initializer = AdsInitializer.getInstance();
        // Holding the initializer lock lets only one caller switch initializing on. A caller that
        // finds initialization in progress just adds its listener. A caller that finds it finished
        // only calls getStatus, and its listener is not added to listeners.
        synchronized (initializer.lock) {
            if (initializer.initializing) {
                AdsInitializer.getInstance().listeners.add(initListener);
            } else if (initializer.initialized) {
                initializer.getStatus();
            } else {
                initializer.initializing = true;
                AdsInitializer.getInstance().listeners.add(initListener);
                try {
                    initializer.ensureManager(this);
                    initializer.manager.setInitializationCallback(new ClientInitializationCallback(initializer));
                    initializer.manager.setUpdateListener(new AdsEventListener());
                    AdRequestConfig config = initializer.requestConfiguration;
                    // An ad settings parcel is sent only when either tag differs from -1. A
                    // RemoteException here, or while setting up the manager, is logged and
                    // initialization still goes ahead.
                    if (config.childDirectedTag != -1 || config.underAgeTag != -1) {
                        try {
                            initializer.manager.setAdSettings(new AdSettingsParcel(config));
                        } catch (RemoteException e) {
                            AdsLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.logError("MobileAdsSettingManager initialization failed", e);
                }
                AdsFeature.init(this);
                // The feature flag chooses where initialization runs: the background executor, the
                // serial executor, or this thread while the lock is still held.
                if (AdsBootstrap.backgroundInit.get() && AdFlagHolder.instance.flags.read(AdsFeature.initFlag)) {
                    AdsLog.logDebug("Initializing on bg thread");
                    AdsExecutors.backgroundExecutor.execute(new AdInitRunnable(initializer, this, initListener, 0));
                } else if (AdsBootstrap.serialInit.get() && AdFlagHolder.instance.flags.read(AdsFeature.initFlag)) {
                    AdsExecutors.serialExecutor.execute(new AdInitRunnable(initializer, this, initListener, 1));
                } else {
                    AdsLog.logDebug("Initializing on calling thread");
                    initializer.initializeOnCallingThread(this, initListener);
                }
            }
        }

        // Runs after the ads initialization block above has been entered.
        fillUIContent();

        // Each ButtonClickListener gets the activity and a code number, one number for each of the
        // four controls.
        phoneIcon.setOnClickListener(new ButtonClickListener(activity, 19));
        checkIcon.setOnClickListener(new ButtonClickListener(activity, 20));
        secondButton.setOnClickListener(new ButtonClickListener(activity,21));
        firstButton.setOnClickListener(new ButtonClickListener(activity, 22));
        contactListView.setOnItemClickListener(new ListItemClickListener(activity));
        contactListView.setOnItemLongClickListener(new ListItemLongClickListener(this, 0));

    }

    @Override
    public final void onDestroy() {
        // A RemoteException from destroying the ad manager is logged and not rethrown, so
        // timer.cancel and super.onDestroy still run.
        if (adHolder != null) {
            AdManagerWrapper wrapper = adHolder.delegate;
            try {
                AdManagerRemote manager = wrapper.manager;
                if (manager != null) {
                    manager.destroy();
                }
            } catch (RemoteException e) {
                AdsLog.logException(e);
            }
        }
        // Stops pollTask and the timer thread together with the activity.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad manager is paused before super.onPause. Failures are only logged.
        if (adHolder != null) {
            AdManagerWrapper wrapper = adHolder.delegate;
            try {
                AdManagerRemote manager = wrapper.manager;
                if (manager != null) {
                    manager.pause();
                }
            } catch (RemoteException e) {
                AdsLog.logException(e);
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad manager is resumed after super.onResume, which mirrors the order used in onPause.
        if (adHolder != null) {
            AdManagerWrapper wrapper = adHolder.delegate;
            try {
                AdManagerRemote manager = wrapper.manager;
                if (manager != null) {
                    manager.resume();
                }
            } catch (RemoteException e) {
                AdsLog.logException(e);
            }
        }
    }

    /**
     * Builds an ad request configuration with both tags set to -1, no third value and the listed
     * test device ids, and hands it to AdsSetup. It then posts ViewPoster with code 9 to the ad
     * container, so that work runs later on the UI thread's queue instead of inside onCreate.
     */
    private void fillUIContent() {
        // Create test device IDs list.
        ArrayList testDeviceIds = new ArrayList();
        List<String> testDeviceIdList = Arrays.asList("YOUR_TEST_DEVICE_ID");
        testDeviceIds.clear();
        if (testDeviceIdList != null) {
            testDeviceIds.addAll(testDeviceIdList);
        }

        // Apply test device settings.
        AdRequestConfig rcon = new AdRequestConfig(-1,-1,null,testDeviceIds);
        AdsSetup.setRequestConfiguration(rcon);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adContainer.post(new ViewPoster(9,this));
    }

    /**
     * Builds a tel: URI and adds the scheme only when the text lacks it. Each '#' becomes %23,
     * because Uri.parse would otherwise read '#' as the start of a fragment; for example "*21#"
     * becomes "tel:*21%23". Every other character, spaces included, is copied unchanged. A null
     * phone throws a NullPointerException at startsWith.
     */
    public static Uri telUri(String phone) {
        String str = "tel:";
        if (phone.startsWith(str)) {
            str = "";
        }
        for (char c : phone.toCharArray()) {
            if (c == '#') {
                str = str + Uri.encode("#");
            } else {
                str = str + c;
            }
        }

        return Uri.parse(str);
    }

    /**
     * languageIndex 0 to 4 picks the string set for six fields: langSelectText, notSetText,
     * setText, resAppText, longToSetText and allDeletedText. Any other index leaves those fields
     * as they were, which is null on the first call.
     */
    public final void applyLanguage(){
         // Some strings are only looked up here; their values are not kept.
         getString(R.string.strkidsurl);
         getString(R.string.tweeturl);
         getString(R.string.ssmsto);
         // tubeUrl is set the same way for every language.
         tubeUrl = getString(R.string.strtube);
        switch (languageIndex){
            case 0:
                 langSelectText = getString(R.string.strlangsel);
                 notSetText = getString(R.string.onotset);
                 setText = getString(R.string.onset);
                 resAppText = getString(R.string.resapp);
                 longToSetText = getString(R.string.longtoset);
                 allDeletedText = getString(R.string.alldel);
                 getString(R.string.smssentok);
                 getString(R.string.genfail);
                 getString(R.string.noservice);
                 getString(R.string.nulpdu);
                 getString(R.string.radiof);
                 getString(R.string.smsdeliv);
                 getString(R.string.smsnodeliv);
                 getString(R.string.plzfil);
                 getString(R.string.strcaling);

                break;
            case 1:
                 langSelectText = getString(R.string.strlangselar);
                 notSetText = getString(R.string.onotsetar);
                 setText = getString(R.string.onsetar);
                 resAppText = getString(R.string.resappar);
                 longToSetText = getString(R.string.longtosetar);
                 allDeletedText = getString(R.string.alldelar);
                 getString(R.string.smssentokar);
                 getString(R.string.genfailar);
                 getString(R.string.noservicear);
                 getString(R.string.nulpduar);
                 getString(R.string.radiofar);
                 getString(R.string.smsdelivar);
                 getString(R.string.smsnodelivar);
                 getString(R.string.plzfilar);
                 getString(R.string.strcalingar);
                break;
            case 2:
                 langSelectText = getString(R.string.strlangselfr);
                 notSetText = getString(R.string.onotsetfr);
                 setText = getString(R.string.onsetfr);
                 resAppText = getString(R.string.resappfr);
                 longToSetText = getString(R.string.longtosetfr);
                 allDeletedText = getString(R.string.alldelfr);
                 getString(R.string.smssentokfr);
                 getString(R.string.genfailfr);
                 getString(R.string.noservicefr);
                 getString(R.string.nulpdufr);
                 getString(R.string.radioffr);
                 getString(R.string.smsdelivfr);
                 getString(R.string.smsnodelivfr);
                 getString(R.string.plzfilfr);
                 getString(R.string.strcalingfr);
                break;
            case 3:
                 langSelectText = getString(R.string.strlangselspa);
                 notSetText = getString(R.string.onotsetspa);
                 setText = getString(R.string.onsetspa);
                 resAppText = getString(R.string.resappspa);
                 longToSetText = getString(R.string.longtosetspa);
                 allDeletedText = getString(R.string.alldelspa);
                 getString(R.string.smssentokspa);
                 getString(R.string.genfailspa);
                 getString(R.string.noservicespa);
                 getString(R.string.nulpduspa);
                 getString(R.string.radiofspa);
                 getString(R.string.smsdelivspa);
                 getString(R.string.smsnodelivspa);
                 getString(R.string.plzfilspa);
                 getString(R.string.strcalingspa);
                break;
            case 4:
                 langSelectText = getString(R.string.strlangselita);
                 notSetText = getString(R.string.onotsetita);
                 setText = getString(R.string.onsetita);
                 resAppText = getString(R.string.resappita);
                 longToSetText = getString(R.string.longtosetita);
                 allDeletedText = getString(R.string.alldelita);
                 getString(R.string.smssentokita);
                 getString(R.string.genfailita);
                 getString(R.string.noserviceita);
                 getString(R.string.nulpduita);
                 getString(R.string.radiofita);
                 getString(R.string.smsdelivita);
                 getString(R.string.smsnodelivita);
                 getString(R.string.plzfilita);
                 getString(R.string.strcalingita);
                break;
        }
    }

    /**
     * Rebinds the list to currentList without querying the database, keeping selectedItem as
     * manageItem, and scrolls to lastIndex rather than selectedIndex.
     */
    public final void showLastList(ListView listView){
        listView.setAdapter(null);
        manageItem = selectedItem;
        lastList = currentList;
        ListAdapter adapter = new SimpleAdapter(activity,lastList,R.layout.conlstv,new String[]{"Img","Name","Number"},new int[]{R.id.imageView1,R.id.TextView01,R.id.textView1});
        listView.setAdapter(adapter);
        listView.setSelection(lastIndex);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request code 0 is CALL_PHONE and request code 1 is READ_CONTACTS. An empty grantResults
        // array, as when the request is interrupted, does nothing for either code.
        switch (requestCode) {
            case 0:{
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // callMode picks which number to dial once the permission arrives: 1 uses
                    // contactNumber and 2 uses savedNumber. Any other value grants the permission
                    // but places no call.
                    switch (callMode)
                    {
                        case 1:{
                            callIntent = new Intent(Intent.ACTION_CALL, telUri(contactNumber));
                            startActivity(callIntent);
                            break;
                        }
                        case 2:{
                            // Stops the call dialog's countdown before dialing. countdown becomes
                            // -1, callAllowed is cleared and pollTask is cancelled, so the saved
                            // number is dialed only this once.
                            countdown = -1;
                            callAllowed = false;
                            cancelTimer();
                            callIntent = new Intent(Intent.ACTION_CALL, telUri(savedNumber));
                            startActivity(callIntent);
                            break;
                        }
                    }
                }
            } break;
            case 1:{
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Contacts are imported only on a first run. On later starts the grant changes
                    // nothing, and the table keeps its existing rows.
                    if(firstRun) {
                        importContacts();
                        showContactList(contactListView);
                    }
                }
            }
            // Also ends the method for any request code other than 0 and 1.
            return;

        }

    }

    @Override
    public final void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so the activity, its fields
        // and the timer stay alive.
        moveTaskToBack(true);
    }

}
