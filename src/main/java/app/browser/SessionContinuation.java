/*
 * Suspension state for owner.snapshotPage, holding the SnapshotAction request and the tab session
 * across resumptions.
 */
package app.browser;

import ud.c_2;

public final class SessionContinuation extends c_2 {
    public Object result;
    public int state;
    public SnapshotAction request;
    public BrowserTab session;
    public final DshBrowserController owner;

    public SessionContinuation(DshBrowserController controller, c_2 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit of state changes before snapshotPage is re-entered with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.snapshotPage(null, this);
    }
}
