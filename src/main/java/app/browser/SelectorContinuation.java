/*
 * Suspension state for owner.createTab, holding the target NewTab and a selector string across
 * resumptions.
 */
package app.browser;

import ud.c_2;

public final class SelectorContinuation extends c_2 {
    public Object result;
    public int state;
    public NewTab target;
    public String selector;
    public final DshBrowserController owner;

    public SelectorContinuation(DshBrowserController controller, c_2 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of state, leaving the lower bits as they were, before re-entering
        // createTab with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.createTab(null, this);
    }
}
