/*
 * Suspension state for owner.closeTab, holding the tab session and the resumed value.
 */
package app.browser;

import ud.c_2;

public final class SessionResultContinuation extends c_2 {
    public int state;
    public BrowserTab session;
    public Object result;
    public final DshBrowserController owner;

    public SessionResultContinuation(DshBrowserController controller, c_2 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit of state changes before closeTab is re-entered with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.closeTab(null, this);
    }
}
