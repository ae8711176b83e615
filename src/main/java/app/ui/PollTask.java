/*
 * Timer task whose every run posts a CountdownTick, built from code 8 and this task, to call's
 * handler.
 */
package app.ui;

import com.Valrolio.oneactioncall.OneActionCall;

import tasks.CountdownTick;

import java.util.TimerTask;

public final class PollTask extends TimerTask {

    public final OneActionCall call;

    public PollTask(OneActionCall call) {
        super();
        this.call = call;
    }

	public final void run() {
		this.call.handler.post(new CountdownTick(8, this));
	}
}
