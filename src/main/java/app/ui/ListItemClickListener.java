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
        call.firstButton.setEnabled(true);
        // Mémoriser la position
        call.selectedIndex = call.contactListView.getFirstVisiblePosition();
        call.selectedItem = (HashMap) call.contactListView.getItemAtPosition(position);     // Mapper la position au clic
        // La Base De Données
        call.contactStore.open();

        // Accéder à la liste
        call.contactName = call.selectedItem.get("Name").toString();        //Récupérer le Nom au clic de la liste
        // Each field repeats the lookup by name. Record fields follow the columns: id is ID, number
        // is Number, selected is Sel and image is Img. When two rows share a name, find decides which
        // row's values are used.
        call.contactNumber = call.contactStore.find(call.contactName).number;  //Récupérer le Num au clic de la liste
        call.contactSel = call.contactStore.find(call.contactName).selected;  //Récupérer le Sel au clic de la liste
        call.contactImg = call.contactStore.find(call.contactName).image;  //Récupérer le Img au clic de la liste
        call.contactId = call.contactStore.find(call.contactName).id;
        call.nameText.setText(call.contactName);
    }
}
