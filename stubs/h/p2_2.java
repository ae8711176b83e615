package h;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for androidx's share-intent builder: a the activity, b the ACTION_SEND intent, c the
 * chooser title, d/e/f the to/cc/bcc addresses and g the streams (null until set).
 */
public final class p2_2 {
    public final Activity a;
    public final Intent b;
    public CharSequence c;
    public ArrayList<String> d;
    public ArrayList<String> e;
    public ArrayList<String> f;
    public ArrayList<Uri> g;

    /**
     * The int is accepted for the caller's sake and not used.
     */
    public p2_2(Activity activity, int unused) {
        this.a = activity;
        this.b = new Intent(Intent.ACTION_SEND);
    }

    /**
     * Adds the list's strings to the String-array extra key of b, after any already there.
     */
    public final void a(String key, ArrayList list) {
        ArrayList<String> all = new ArrayList<>();
        String[] old = b.getStringArrayExtra(key);
        if (old != null) {
            Collections.addAll(all, old);
        }
        for (Object item : list) {
            all.add((String) item);
        }
        b.putExtra(key, all.toArray(new String[0]));
    }
}
