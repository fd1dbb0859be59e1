/*
 * Suspension state for owner.evaluateScript, holding the pending scroll action and the resumed
 * value between steps.
 */
package app.browser;

import ud.c_2;

public final class ContinuationWithRequest extends c_2 {
    public int state;
    public ScrollAction request;
    public Object result;
    public final DshBrowserController owner;

    public ContinuationWithRequest(DshBrowserController controller, c_2 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks state with its top bit, leaving the lower bits intact, before handing control back
        // to evaluateScript.
        this.state |= Integer.MIN_VALUE;
        return this.owner.evaluateScript(null, this);
    }
}
