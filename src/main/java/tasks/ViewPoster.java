package tasks;

import ads.AdHolder;

import com.Valrolio.oneactioncall.OneActionCall;

/**
 * Work that OneActionCall posts to a view. Type 9 sets up the banner once onCreate has returned.
 */
public final class ViewPoster implements Runnable {
    public final int type;
    public final OneActionCall call;

    public ViewPoster(int type, OneActionCall call) {
        this.type = type;
        this.call = call;
    }

    @Override
    public final void run() {
        if (type == 9) {
            call.adHolder = new AdHolder(call);
            call.adContainer.addView(call.adHolder);
        }
    }
}
