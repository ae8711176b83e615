/*
 * Abstract base for local MuteThisAdReason implementations, giving BinderStub a null descriptor.
 */
package app.ads.client;

import internal.BinderStub;

public abstract class MuteThisAdReasonStub extends BinderStub implements MuteThisAdReason {
    protected MuteThisAdReasonStub() {
        super(null);
    }
    public static final int DEFAULT_REASON = 0;
}
