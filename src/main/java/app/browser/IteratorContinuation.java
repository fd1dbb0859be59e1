/*
 * Suspension state for owner.clearSession, keeping an iterator and an index across resumptions.
 */
package app.browser;

import java.util.Iterator;
import ud.c_2;

public final class IteratorContinuation extends c_2 {
    public Object result;
    public int state;
    public Iterator iterator;
    public int index;
    public final DshBrowserController owner;

    public IteratorContinuation(DshBrowserController controller, c_2 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit of state, so the lower bits stay as
        // they were when clearSession re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.owner.clearSession(this);
    }
}
