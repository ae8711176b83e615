package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.Valrolio.oneactioncall.OneActionCall;

import java.util.HashMap;

/**
 * A tap selects the contact to call. It enables the call button and loads that contact's fields
 * from the database.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final OneActionCall call;

    public ListItemClickListener(OneActionCall call) {
        this.call = call;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OneActionCall call = this.call;
        // activer le bouton appeler
        call.callButton.setEnabled(true);
        // Mémoriser la position
        call.listPosition = call.contactListView.getFirstVisiblePosition();
        call.selectedItem = (HashMap) call.contactListView.getItemAtPosition(position);     // Mapper la position au clic
        // La Base De Données
        call.contactStore.open();

        // Accéder à la liste
        call.contactName = call.selectedItem.get("Name").toString();        //Récupérer le Nom au clic de la liste
        // Each field repeats the lookup by name. Record fields follow the column order: b is ID, d
        // is Number, e is Sel and f is Img. When two rows share a name, findByName decides which
        // row's values are used.
        call.contactNumber = (String) call.contactStore.findByName(call.contactName).d;  //Récupérer le Num au clic de la liste
        call.contactSel = (String) call.contactStore.findByName(call.contactName).e;  //Récupérer le Sel au clic de la liste
        call.contactImg = (String) call.contactStore.findByName(call.contactName).f;  //Récupérer le Img au clic de la liste
        call.contactId = (String) call.contactStore.findByName(call.contactName).b;
        call.contactNameText.setText(call.contactName);
    }
}
