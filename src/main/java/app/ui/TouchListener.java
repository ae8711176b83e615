/*
 * Touch handler for the video and share rows of the about dialog, chosen by action. Each row shows
 * a pressed background on ACTION_DOWN, restores it on ACTION_UP, and acts only on UP. Action 0
 * opens tubeUrl in a viewer. Any other action builds a plain-text share through ShareIntentBuilder
 * and starts a chooser. The builder's fields steer the share: address arrays become email extras,
 * and the streams list chooses ACTION_SEND or ACTION_SEND_MULTIPLE and decides whether read access
 * is granted through ClipData.
 */
package app.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.Valrolio.oneactioncall.OneActionCall;
import com.Valrolio.oneactioncall.R;

import share.ShareIntentBuilder;

import java.util.ArrayList;

public final class TouchListener implements View.OnTouchListener {
   public final int action;
   public final OneActionCall call;

   public TouchListener(OneActionCall call, int action) {
      this.action = action;
      this.call = call;
   }

   public final boolean onTouch(View view, MotionEvent event) {
       OneActionCall call = this.call;
       switch (this.action) {
           case 0:
               if (event.getAction() == MotionEvent.ACTION_DOWN) {
                   call.videoLayout.setBackgroundResource(R.drawable.tubeclck);

               } else if (event.getAction() == MotionEvent.ACTION_UP) {
                   call.videoLayout.setBackgroundResource(R.drawable.tube);
                   call.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(call.tubeUrl)));        // Ouvrir le lien
               }
               // True is returned for every event, so the view takes the whole gesture and no
               // separate click fires.
               return true;
           default:
               if (event.getAction() == MotionEvent.ACTION_DOWN) {
                   call.shareLayout.setBackgroundResource(R.drawable.lsharek);

               } else if (event.getAction() == MotionEvent.ACTION_UP) {
                   call.shareLayout.setBackgroundResource(R.drawable.lshare);
                   ShareIntentBuilder intentbuilder = new ShareIntentBuilder(call, 1);


                   Intent intent = intentbuilder.intent;
                   intent.setType("text/plain");
                   intentbuilder.chooserTitle = "Chooser title";
                   // The shared text is the store page address built from this app's package name.
                   intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) ("http://play.google.com/store/apps/details?id=" + call.getPackageName()));

                   // Each address array is copied into its extra and then nulled on the builder,
                   // so it is added only once.
                   if (intentbuilder.toAddresses != null) {
                       intentbuilder.addArrayExtra(Intent.EXTRA_EMAIL, intentbuilder.toAddresses);
                       intentbuilder.toAddresses = null;
                   }

                   if (intentbuilder.ccAddresses != null) {
                       intentbuilder.addArrayExtra(Intent.EXTRA_CC, intentbuilder.ccAddresses);
                       intentbuilder.ccAddresses = null;
                   }

                   if (intentbuilder.bccAddresses != null) {
                       intentbuilder.addArrayExtra(Intent.EXTRA_BCC, intentbuilder.bccAddresses);
                       intentbuilder.bccAddresses = null;
                   }

                   ArrayList<Uri> arraylist = intentbuilder.streams;
                   boolean flag;
                   // More than one stream needs SEND_MULTIPLE. Example: two Uris set flag true and
                   // put the whole list in EXTRA_STREAM, while one Uri gives ACTION_SEND with that
                   // single Uri.
                   if (arraylist != null && arraylist.size() > 1) {
                       flag = true;
                   } else {
                       flag = false;
                   }
                   if (!flag) {
                       intent.setAction(Intent.ACTION_SEND);
                       if (arraylist != null && !arraylist.isEmpty()) {
                           intent.putExtra(Intent.EXTRA_STREAM, arraylist.get(0));
                       } else {
                           // With no streams, any leftover stream extra, ClipData and read-grant
                           // flag are removed so nothing is shared by Uri.
                           intent.removeExtra(Intent.EXTRA_STREAM);
                           intent.setClipData(null);
                           intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                       }
                   } else {
                       intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                       intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arraylist);
                   }

                   // Joindre les flux en ClipData pour accorder la lecture
                   if (arraylist != null && !arraylist.isEmpty()) {
                       CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
                       String htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
                       // The first item carries the text, the HTML text and the first Uri, and
                       // each later item only its Uri, so every stream falls under the read grant
                       // added below.
                       ClipData clipData = new ClipData(null, new String[]{intent.getType()},
                               new ClipData.Item(text, htmlText, null, arraylist.get(0)));
                       int size = arraylist.size();
                       for (int i = 1; i < size; i++) {
                           clipData.addItem(new ClipData.Item(arraylist.get(i)));
                       }
                       intent.setClipData(clipData);
                       intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                   }

                   Intent chooser = Intent.createChooser(intent, intentbuilder.chooserTitle);
                   intentbuilder.activity.startActivity(chooser);
               }
               return true;
       }

   }
}
