/*
 * Handles long presses on two lists, chosen by action. Action 0, on the main contact list, marks
 * or unmarks the pressed contact. It looks the row up by name, resets the row at savedId to
 * unmarked, writes the pressed row, and stores or clears the name under "namcall" in shared
 * preferences. Any other action, on the manage list, flips the row's Img mark in its list map and
 * queues its ID in selectedIds, which ButtonClickListener code 13 deletes.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.Valrolio.oneactioncall.OneActionCall;
import com.Valrolio.oneactioncall.R;

import model.ContactRecord;

import java.util.HashMap;

public final class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
   public final int action;
   public final OneActionCall call;

   public ListItemLongClickListener(OneActionCall call, int action) {
      this.action = action;
      this.call = call;
   }

  public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

      OneActionCall call = this.call;
      switch (this.action) {
          case 0:
              {
                  // "Rien^" is the value returned when no name is saved, and the same value the
                  // unmark branch writes back.
                  OneActionCall.callName = call.namePrefs.getString("namcall", "Rien^");        //Le nom enregistré
                  call.selectedItem = (HashMap) call.contactListView.getItemAtPosition(position);        //Mapper la position au clic
                  call.selectedIndex = call.contactListView.getFirstVisiblePosition();        //Mémoriser la position première
                  // Accéder à la liste
                  call.contactStore.open();
                  call.contactName = call.selectedItem.get("Name").toString();        //Récupérer le Nom au clic de la liste
                  call.contactNumber = call.contactStore.find(call.contactName).number;  //Récupérer le Num au clic de la liste
                  call.contactSel = call.contactStore.find(call.contactName).selected;  //Récupérer le Sel au clic de la liste
                  call.contactId = call.contactStore.find(call.contactName).id;
                  call.contactImg = call.contactStore.find(call.contactName).image;  //Récupérer le Img au clic de la liste

                  // Mettre le nom au contenueur
                  if (call.selectionAllowed) {
                      call.selectionAllowed = false;
                      // Changer la valeur sur la liste principal
                      if (call.contactImg.equals(String.valueOf(R.drawable.nos))) {

                          call.contactSel = "true";
                          call.contactImg = String.valueOf(R.drawable.sss);

                          call.defaultSel = "false";
                          call.defaultImg = String.valueOf(R.drawable.nos);

                          // The saved row is reset before the pressed row is written. If both are
                          // the same ID, the second update wins and the row ends marked.
                          call.contactRecord = new ContactRecord(call.savedName, call.savedNumber, call.defaultSel, call.defaultImg, call.falseText);
                          call.contactStore.update(call.savedId, call.contactRecord);

                          call.contactRecord = new ContactRecord(call.contactName, call.contactNumber, call.contactSel, call.contactImg, call.falseText);
                          call.contactStore.update(call.contactId, call.contactRecord);

                          // namePrefs and firstRunPrefs open the same preferences file. commit writes
                          // synchronously before the toast appears.
                          call.editor = (call.namePrefs = call.activity.getSharedPreferences(
                                  "com.Valrolio.oneactioncall", Context.MODE_PRIVATE)).edit();
                          call.editor.putString("namcall", call.contactName);        // Enregistrer le nom
                          call.editor.commit();                        // Appliquer

                          //Mettre le premier lancement à false
                          call.editor = (call.firstRunPrefs = call.activity.getSharedPreferences(
                                  "com.Valrolio.oneactioncall", Context.MODE_PRIVATE)).edit();
                          call.editor.putBoolean("frstrun", false);
                          call.editor.commit();                        // Appliquer

                          Toast.makeText(call.activity, call.setText + ":\n" + call.contactName
                                  + "\n" + call.contactNumber, Toast.LENGTH_LONG).show();

                      } else if (call.contactImg.equals(String.valueOf(R.drawable.sss))) {
                          call.contactSel = "false";
                          call.contactImg = String.valueOf(R.drawable.nos);

                          call.defaultSel = "false";
                          call.defaultImg = String.valueOf(R.drawable.nos);

                          call.contactRecord = new ContactRecord(call.savedName, call.savedNumber, call.defaultSel, call.defaultImg, call.falseText);
                          call.contactStore.update(call.savedId, call.contactRecord);

                          call.contactRecord = new ContactRecord(call.contactName, call.contactNumber, call.contactSel, call.contactImg, call.falseText);
                          call.contactStore.update(call.contactId, call.contactRecord);

                          // Only this branch re-enables selection, so clearing the mark lets the
                          // next long press mark a contact again.
                          call.selectionAllowed = true;
                          call.editor = (call.namePrefs = call.activity.getSharedPreferences(
                                  "com.Valrolio.oneactioncall", Context.MODE_PRIVATE)).edit();
                          call.editor.putString("namcall", "Rien^");        // Effacer le nom
                          call.editor.commit();                        // Appliquer

                          //Mettre le premier lancement à false
                          call.editor = (call.firstRunPrefs = call.activity.getSharedPreferences(
                                  "com.Valrolio.oneactioncall", Context.MODE_PRIVATE)).edit();
                          call.editor.putBoolean("frstrun", false);
                          call.editor.commit();                        // Appliquer

                          Toast.makeText(call.activity,
                                  call.notSetText, Toast.LENGTH_LONG).show();
                      }
                  } else {
                      Toast.makeText(call.activity, call.resAppText, Toast.LENGTH_LONG).show();
                  }

                  // Runs on every path, including a refused press, so the label and the main list
                  // always show the row's current state.
                  call.nameText.setText(call.contactName);

                  call.showContactList(call.contactListView);
                  // Returning true consumes the long press, so no ordinary item click follows it.
                  return true;
              }
          default:
              {
                  // Changer l'état du supprimable/non supprimable
                  call.contactStore.open();
                  // Manage-list branch: works on the adapter's map for the pressed row rather than
                  // on the main list's selection.
                  call.manageItem = (HashMap) call.manageListView.getItemAtPosition(position);        //Mapper la position au clic
                  call.manageName = call.manageItem.get("Name").toString();        //Récupérer le Nom au clic de la liste

                  //Mémoriser la première position à l'enclique
                  call.lastIndex = call.manageListView.getFirstVisiblePosition();

                  // Afficher le nom cliqué
                  call.selectedNameText.setText(call.manageName);

                  // Changer l'état ✘ ou✔
                  if (call.manageItem.get("Img").toString().equals(String.valueOf(R.drawable.nos))) {
                      call.manageItem.put("Img", String.valueOf(R.drawable.sss));
                  } else if (call.manageItem.get("Img").toString().equals(String.valueOf(R.drawable.sss))) {
                      call.manageItem.put("Img", String.valueOf(R.drawable.nos));
                  }

                  // Mémoriser l'identifiant à supprimer
                  String str = call.contactStore.find(call.manageName).id;      //Identification = ID
                  // The ID is added on every press, including one that flips the mark back, so
                  // selectedIds can hold the same ID more than once.
                  call.selectedIds.add(str);


                  call.showLastList(call.manageListView);
                  // Turns on the delete-selected button that opens the confirmation through
                  // ButtonClickListener code 3.
                  call.deleteSelectedButton.setEnabled(true);
                  return true;
              }
      }

   }
}
