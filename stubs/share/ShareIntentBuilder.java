package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for androidx's share-intent builder: the activity, its ACTION_SEND intent, the chooser
 * title, the to/cc/bcc addresses and the streams (null until set).
 */
public final class ShareIntentBuilder {
    public final Activity activity;
    public final Intent intent;
    public CharSequence chooserTitle;
    public ArrayList<String> toAddresses;
    public ArrayList<String> ccAddresses;
    public ArrayList<String> bccAddresses;
    public ArrayList<Uri> streams;

    /**
     * The int is accepted for the caller's sake and not used.
     */
    public ShareIntentBuilder(Activity activity, int unused) {
        this.activity = activity;
        this.intent = new Intent(Intent.ACTION_SEND);
    }

    /**
     * Adds the list's strings to the intent's String-array extra key, after any already there.
     */
    public final void addArrayExtra(String key, ArrayList<String> list) {
        ArrayList<String> all = new ArrayList<>();
        String[] old = intent.getStringArrayExtra(key);
        if (old != null) {
            Collections.addAll(all, old);
        }
        all.addAll(list);
        intent.putExtra(key, all.toArray(new String[0]));
    }
}
