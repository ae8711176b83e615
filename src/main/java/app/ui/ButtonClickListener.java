/*
 * Handles every button click in the app's dialogs through one switch on an action code fixed when
 * the listener is built. Codes 21, 9, 8, 7 and 3 build the settings, list-management, about,
 * language and delete-confirm dialogs on the shared call object. Each stores its dialog and views
 * in call's fields and wires every button to a new listener with the next code, so the settings
 * dialog leads to the others. Later codes read those fields: 0–3 and 12–13 need the dialogs built
 * by 9 and 3, and 14–18 need the one from 7. Codes outside 0–21 place a call or ask for the phone
 * permission.
 */
package app.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.Valrolio.oneactioncall.OneActionCall;
import com.Valrolio.oneactioncall.R;

import compat.PermissionHelper;

import java.util.ArrayList;

public final class ButtonClickListener implements View.OnClickListener {
   /**
    * Branch selector: 0 to 21 pick a case, and any other value falls to the default branch that
    * dials contactNumber.
    */
   public final int action;
   /**
    * Shared host whose fields hold the dialogs, views, preferences and contact state that every
    * branch reads and writes.
    */
   public final OneActionCall call;

   public ButtonClickListener(OneActionCall call, int action) {
      this.action = action;
      this.call = call;
   }

   /**
    * Only action is read; the clicked view is ignored, so the same code behaves the same on any
    * view it is attached to.
    */
   public final void onClick(View view) {

      OneActionCall call = this.call;
       switch (this.action) {
           case 0:
              // Code 0 comes from listCloseText in code 9 and expects listDialog to have been
              // built there.
              call.listDialog.dismiss();
              break;
           case 1:
                  {
                      // A null where clause deletes every row of TabCon. importContacts runs before
                      // both lists are refilled, so neither list is rebuilt from the old state.
                      call.contactStore.open();
                      call.contactStore.database.delete("TabCon", null, null);
                      call.importContacts();
                      // Both lists are redrawn after the reimport, so the manage list and the main
                      // list show the same fresh rows.
                      call.showLastList(call.manageListView);
                      call.showContactList(call.contactListView);
                      // The selected-name label goes back to its placeholder because the
                      // long-pressed name it showed belonged to the wiped rows.
                      call.selectedNameText.setText("...");
                  }
                  break;
           case 2:
                  {
                      // Code 2 comes from listCloseButton and closes the list dialog just as code
                      // 0 does.
                      call.listDialog.dismiss();
                  }
                  break;
           case 3:
                  {
                      // Dialogue de confirmation de suppression
                      call.deleteDialog = new Dialog(call.activity);
                      call.deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      call.deleteDialog.setContentView(R.layout.dlgdelconf);
                      // Locks the activity to portrait while the dialog is up; every dialog branch
                      // here requests portrait and none restores another orientation.
                      call.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                      ColorDrawable cd = new ColorDrawable(Color.BLACK);
                      // Alpha 130 of 255 gives about 51% opacity black behind the dialog.
                      cd.setAlpha(130);
                      call.deleteDialog.getWindow().setBackgroundDrawable(cd);
                      // Back-key and outside-tap dismissal are off, so only the wired buttons
                      // close the dialog.
                      call.deleteDialog.setCancelable(false);
                      call.deleteConfirmButton = (Button) call.deleteDialog.findViewById(R.id.button1);
                      final Button cancelButton = (Button) call.deleteDialog.findViewById(R.id.Button01);
                      // Cancel (12) only dismisses; confirm (13) deletes every ID that long
                      // presses in the manage list put into selectedIds.
                      cancelButton.setOnClickListener(new ButtonClickListener(call, 12));
                      call.deleteConfirmButton.setOnClickListener(new ButtonClickListener(call, 13));
                      // This transparent drawable replaces the dimmed one set above before show,
                      // so it is the background actually displayed.
                      call.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      call.deleteDialog.show();
                  }
                  break;
           case 4:
                      // Code 4 comes from the version text in the about dialog and only shows a
                      // short toast.
                      Toast.makeText(call.activity, "AS OK", Toast.LENGTH_SHORT).show();
                  break;
           case 5:
                      // Code 5 comes from the about dialog's close button.
                      call.aboutDialog.dismiss();
                  break;
           case 6:
                  {
                      // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle
                      // mailto; the subject is preset and the body left empty.
                      Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                              "mailto", "support@mail.example", null));
                      emailIntent.putExtra(Intent.EXTRA_SUBJECT, "OneActionCall:");
                      emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                      call.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                  }
                  break;
           case 7:
                  {
                      // Dialogue du choix de la langue
                      call.languageDialog = new Dialog(call.activity);
                      call.languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      call.languageDialog.setContentView(R.layout.dlglang);
                      call.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                      ColorDrawable cd = new ColorDrawable(Color.BLACK);
                      cd.setAlpha(130);
                      call.languageDialog.getWindow().setBackgroundDrawable(cd);
                      call.languageDialog.setCancelable(false);

                      // Button ids run opposite to the field numbers: Button04 feeds code 14 and
                      // so language index 0, Button01 feeds code 17 (index 3), and button4 feeds
                      // code 18 (index 4).
                      call.languageButton0 = call.languageDialog.findViewById(R.id.Button04);
                      call.languageButton1 = call.languageDialog.findViewById(R.id.Button03);
                      call.languageButton2 = call.languageDialog.findViewById(R.id.Button02);
                      call.languageButton3 = call.languageDialog.findViewById(R.id.Button01);
                      call.languageButton4 = call.languageDialog.findViewById(R.id.button4);
                      call.languageButton0.setOnClickListener(new ButtonClickListener(call, 14));
                      call.languageButton1.setOnClickListener(new ButtonClickListener(call, 15));
                      call.languageButton2.setOnClickListener(new ButtonClickListener(call, 16));
                      call.languageButton3.setOnClickListener(new ButtonClickListener(call, 17));
                      call.languageButton4.setOnClickListener(new ButtonClickListener(call, 18));

                      call.languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      call.languageDialog.show();
                  }
                  break;
           case 8:
                  {
                      // Code 8 comes from the settings dialog's about button; settings closes
                      // before the about dialog opens in its place.
                      call.settingsDialog.dismiss();
                      // The custom dialog
                      call.aboutDialog = new Dialog(call.activity);
                      call.aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      call.aboutDialog.setContentView(R.layout.abb);
                      call.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                      ColorDrawable cd = new ColorDrawable(Color.BLACK);
                      cd.setAlpha(130);
                      call.aboutDialog.getWindow().setBackgroundDrawable(cd);
                      call.aboutDialog.setCancelable(false);

                      call.aboutCloseButton = call.aboutDialog.findViewById(R.id.button2);
                      call.emailButton = call.aboutDialog.findViewById(R.id.button1);
                      call.shareLayout = call.aboutDialog.findViewById(R.id.layshare);
                      call.videoLayout = call.aboutDialog.findViewById(R.id.laytube);
                      // Pour le nom de version
                      call.versionText = call.aboutDialog.findViewById(R.id.txtvers);
                      try {
                          // If the package lookup throws NameNotFoundException, the stack trace is
                          // printed, versionName keeps its old value and the text keeps what the
                          // layout gave it.
                          call.versionName = call.getPackageManager().getPackageInfo(call.getPackageName(), 0).versionName;
                          call.versionText.setText("V "+call.versionName);
                      } catch (PackageManager.NameNotFoundException e1) {
                          e1.printStackTrace();
                      }
                      // Wiring: version text to code 4, close to 5, email to 6, and the video and
                      // share rows to TouchListener actions 0 and 1.
                      call.versionText.setOnClickListener(new ButtonClickListener(call, 4));
                      call.videoLayout.setOnTouchListener(new TouchListener(call, 0));
                      call.shareLayout.setOnTouchListener(new TouchListener(call, 1));
                      call.aboutCloseButton.setOnClickListener(new ButtonClickListener(call, 5));
                      call.emailButton.setOnClickListener(new ButtonClickListener(call, 6));
                      // Fond transparent
                      call.aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      call.aboutDialog.show();
                  }
                  break;
           case 9:
                  {
                      // Code 9 comes from the settings dialog's manage button and replaces that
                      // dialog with the list-management one.
                      call.settingsDialog.dismiss();
                      // Le dialogue des listes multiples
                      call.listDialog = new Dialog(call.activity);
                      call.listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      call.listDialog.setContentView(R.layout.lstmng);
                      call.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                      ColorDrawable cd = new ColorDrawable(Color.BLACK);
                      cd.setAlpha(130);
                      call.listDialog.getWindow().setBackgroundDrawable(cd);

                      call.listCloseText = call.listDialog.findViewById(R.id.textView2);
                      call.listCloseButton = call.listDialog.findViewById(R.id.button1);
                      call.deleteSelectedButton = call.listDialog.findViewById(R.id.button2);
                      call.deleteAllButton = call.listDialog.findViewById(R.id.Button01);
                      call.manageListView = call.listDialog.findViewById(R.id.listView1);
                      call.selectedNameText = call.listDialog.findViewById(R.id.textView1);
                      // Stays off until a long press in the manage list queues an ID and turns it
                      // on.
                      call.deleteSelectedButton.setEnabled(false);     // désactiver au début
                      call.showLastList(call.manageListView);

                      // Action 1 takes the default branch of ListItemLongClickListener, which
                      // flips the row's mark and queues its ID.
                      call.manageListView.setOnItemLongClickListener(new ListItemLongClickListener(call, 1));
                      // Close text and close button (0 and 2) both dismiss; delete-all is code 1
                      // and delete-selected opens the confirmation through code 3.
                      call.listCloseText.setOnClickListener(new ButtonClickListener(call, 0));
                      call.deleteAllButton.setOnClickListener(new ButtonClickListener(call, 1));
                      call.listCloseButton.setOnClickListener(new ButtonClickListener(call, 2));
                      call.deleteSelectedButton.setOnClickListener(new ButtonClickListener(call, 3));
                      call.listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      call.listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      call.listDialog.show();
                  }
                  break;
           case 10:
                      // Code 10 comes from the settings close button.
                      call.settingsDialog.dismiss();
                  break;
           case 11:
                  {
                      // Cancelling stops the timer, then resets the countdown to 5 and enables it
                      // before the countdown dialog closes.
                      call.cancelTimer();
                      call.countdown = 5;
                      call.callAllowed = true;
                      call.callDialog.dismiss();
                  }
                  break;
           case 12:
                      // Code 12 is the confirmation dialog's cancel: the list dialog and
                      // selectedIds stay as they are.
                      call.deleteDialog.dismiss();
                  break;
           case 13:
                  {
                      call.contactStore.open();
                      // One delete per queued ID, each bound to the ? parameter; an ID queued
                      // twice only deletes its row on the first pass, and the second matches
                      // nothing.
                      for (String i : (ArrayList<String>) call.selectedIds){
                          call.contactStore.database.delete(
                                  "TabCon",
                                  "ID = ?",
                                  new String[]{i});
                      }
                      call.showLastList(call.manageListView);
                      call.showContactList(call.contactListView);
                      // Turned off again until the next long press queues another ID.
                      call.deleteSelectedButton.setEnabled(false);
                      call.selectedNameText.setText("...");
                      // The confirmation closes only after both lists are redrawn, leaving the
                      // list dialog on screen with the new rows.
                      call.deleteDialog.dismiss();
                      Toast.makeText(call.activity,  call.allDeletedText, Toast.LENGTH_SHORT).show();
                  }
                  break;
           case 14:
                  {
                      // The order is to persist the index, apply it, then show langSelectText as
                      // it stands after applyLanguage.
                      call.languageIndex = 0;
                      OneActionCall.saveLanguage(call, call.languageIndex);     // Enregistrer
                      call.applyLanguage();
                      Toast.makeText(call.activity, call.langSelectText, Toast.LENGTH_LONG).show();
                      // Fermer le dialogue
                      call.languageDialog.dismiss();
                  }
                  break;
           case 15:
                  {
                      // Same persist, apply, toast and dismiss steps as code 14; codes 14 to 18
                      // differ only in the index, 0 to 4.
                      call.languageIndex = 1;
                      OneActionCall.saveLanguage(call, call.languageIndex);     // Enregistrer
                      call.applyLanguage();
                      Toast.makeText(call.activity, call.langSelectText, Toast.LENGTH_LONG).show();
                      call.languageDialog.dismiss();
                  }
                  break;
           case 16:
                  {
                      call.languageIndex = 2;
                      OneActionCall.saveLanguage(call, call.languageIndex);     // Enregistrer
                      call.applyLanguage();
                      Toast.makeText(call.activity, call.langSelectText, Toast.LENGTH_LONG).show();
                      call.languageDialog.dismiss();
                  }
                  break;
           case 17:
                  {
                      call.languageIndex = 3;
                      OneActionCall.saveLanguage(call, call.languageIndex);     // Enregistrer
                      call.applyLanguage();
                      Toast.makeText(call.activity, call.langSelectText, Toast.LENGTH_LONG).show();
                      call.languageDialog.dismiss();
                  }
                  break;
           case 18:
                  {
                      call.languageIndex = 4;
                      OneActionCall.saveLanguage(call, call.languageIndex);     // Enregistrer
                      call.applyLanguage();
                      Toast.makeText(call.activity, call.langSelectText, Toast.LENGTH_LONG).show();
                      call.languageDialog.dismiss();
                  }
                  break;
           case 19:

                  // Toggles callEnabled: the assignment inside the call writes the new value to
                  // the field and passes it to saveCallEnabled, so both always match. Example:
                  // true becomes false, is saved, and the icons switch to unchecked and phoneno.
                  if (call.callEnabled) {

                      OneActionCall.saveCallEnabled(call, call.callEnabled = false);
                      call.checkIcon.setBackgroundResource(R.drawable.unchecked);
                      call.phoneIcon.setImageResource(R.drawable.phoneno);
                      Toast.makeText(call.activity, call.notSetText, Toast.LENGTH_LONG).show();

                  } else {

                      OneActionCall.saveCallEnabled(call, call.callEnabled = true);
                      call.checkIcon.setBackgroundResource(R.drawable.checked);
                      call.phoneIcon.setImageResource(R.drawable.phone);
                      Toast.makeText(call.activity, call.setText, Toast.LENGTH_LONG).show();

                  }

                  break;
           case 20:
                  {
                      // Same toggle as code 19, so the same three views end in the same state
                      // whichever code the view was given.
                      if (call.callEnabled) {

                          OneActionCall.saveCallEnabled(call, call.callEnabled = false);
                          call.checkIcon.setBackgroundResource(R.drawable.unchecked);
                          call.phoneIcon.setImageResource(R.drawable.phoneno);
                          Toast.makeText(call.activity, call.notSetText, Toast.LENGTH_LONG).show();

                      } else {

                          OneActionCall.saveCallEnabled(call, call.callEnabled = true);
                          call.checkIcon.setBackgroundResource(R.drawable.checked);
                          call.phoneIcon.setImageResource(R.drawable.phone);
                          Toast.makeText(call.activity, call.setText, Toast.LENGTH_LONG).show();

                      }
                  }
                  break;
           case 21:
                  {
                      // Dialogue des réglages
                      call.settingsDialog = new Dialog(call.activity);
                      call.settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      call.settingsDialog.setContentView(R.layout.dlgset);
                      call.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                      ColorDrawable cd = new ColorDrawable(Color.BLACK);
                      cd.setAlpha(130);
                      call.settingsDialog.getWindow().setBackgroundDrawable(cd);
                      call.settingsDialog.setCancelable(false);

                      call.aboutButton = (Button) call.settingsDialog.findViewById(R.id.button3);
                      call.manageButton = (Button) call.settingsDialog.findViewById(R.id.button2);
                      call.settingsCloseButton = (Button) call.settingsDialog.findViewById(R.id.button1);
                      final Button languageButton = (Button) call.settingsDialog.findViewById(R.id.button4);

                      // Wiring: language to code 7, about to 8, list management to 9, close to 10.
                      languageButton.setOnClickListener(new ButtonClickListener(call, 7));
                      call.aboutButton.setOnClickListener(new ButtonClickListener(call, 8));
                      call.manageButton.setOnClickListener(new ButtonClickListener(call, 9));
                      call.settingsCloseButton.setOnClickListener(new ButtonClickListener(call, 10));

                      call.settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      call.settingsDialog.show();
                  }
                  break;
           default:
                      // Reached by any action outside 0–21; the call is placed only when
                      // CALL_PHONE is already granted.
                      if (PermissionHelper.check(call, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                          // Records which number to dial once the permission arrives; no call is
                          // attempted on this click, onRequestPermissionsResult places it.
                          call.callMode = 1;   // Permission d'appeler
                          call.requestCallPermission();
                      } else {
                          // Appeler le numéro
                          call.callIntent = new Intent(Intent.ACTION_CALL, OneActionCall.telUri(call.contactNumber));
                          call.startActivity(call.callIntent);           // App externe
                      }
                  break;
       }

   }
}
