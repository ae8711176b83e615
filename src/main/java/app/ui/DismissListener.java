/*
 * Asks for a runtime permission when the watched dialog is dismissed. Action 0 requests
 * READ_CONTACTS under request code 1, and any other action requests CALL_PHONE under code 0, so
 * the request code tells the result callback which one it got.
 */
package app.ui;

import android.Manifest;
import android.content.DialogInterface;

import com.Valrolio.oneactioncall.OneActionCall;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final int action;
   public final OneActionCall call;

   public DismissListener(OneActionCall call, int action) {
      this.action = action;
      this.call = call;
   }

   public final void onDismiss(DialogInterface dialog) {
       OneActionCall call = this.call;
       switch (this.action) {
           case 0:
               // Demander les permissions
               call.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
               break;
           default:
               // Demander les permissions
               call.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 0);
               break;
       }

   }
}
