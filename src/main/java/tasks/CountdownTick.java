package tasks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.Valrolio.oneactioncall.OneActionCall;

import app.ui.PollTask;
import compat.PermissionHelper;

/**
 * The work that PollTask posts every second. Type 8 is the countdown of the auto-call dialog.
 */
public final class CountdownTick implements Runnable {
    public final int type;
    public final PollTask task;

    public CountdownTick(int type, PollTask task) {
        this.type = type;
        this.task = task;
    }

    /**
     * Shows the seconds left and counts down while the call is allowed. At zero it dials the saved
     * number, or, without CALL_PHONE, asks for it once and lets the result dial (callMode 2).
     */
    @Override
    public final void run() {
        OneActionCall call = task.call;
        if (type != 8 || !call.callAllowed) {
            return;
        }
        if (call.countdown > 0) {
            call.dialogText.setText(String.valueOf(call.countdown));
            call.countdown--;
        } else if (call.countdown == 0) {
            call.countdown = -1;
            if (PermissionHelper.check(call, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                call.callAllowed = false;
                call.cancelTimer();
                call.callIntent = new Intent(Intent.ACTION_CALL, OneActionCall.telUri(call.savedNumber));
                call.startActivity(call.callIntent);
            } else {
                call.callMode = 2;
                call.requestCallPermission();
            }
        }
    }
}
