/*
 * Runs the activity in a simulated Android host to show its first screen: three contacts go into a
 * fake contacts provider, the activity is launched, and its READ_CONTACTS request is answered with
 * a grant. Then every visible text is printed and the window is drawn into a PNG. The main looper
 * is drained after the grant, so work posted while handling it has run before the window is read.
 */
package com.Valrolio.oneactioncall;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import contacts.ContactsProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -q test -Dtest=AppLauncher` runs OneActionCall under Robolectric from its
 * manifest with a few phone contacts, taps Allow on the READ_CONTACTS request, prints what the
 * screen shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Registered before the launch so the activity's contact queries reach this provider; the
        // second contact carries two numbers.
        ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        contacts.addContact("Ann Lee", "+1 (555) 010-0199");
        contacts.addContact("Bob Stone", "555-0142", "555-0143");
        contacts.addContact("Carla Diaz", "06 12 34 56 78");

        OneActionCall activity = Robolectric.buildActivity(OneActionCall.class).setup().get();
        System.out.println("Asked for: " + shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The grant goes to the shadow application before the result is delivered, so a permission
        // check made while handling the result sees it as granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        System.out.println("The screen shows:");
        print(screen);
        // Sized from the decor view that setup() laid out; native graphics mode makes draw write
        // real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getPath());
    }

    private static void print(View view) {
        // isShown also needs every ancestor to be visible, so text inside hidden containers or
        // dialogs is not printed.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
