/*
 * Suspension state for owner.typeIntoElement, carrying an observation, a tab session, the type
 * action, a TypeDispatch node and a start time in milliseconds across resumptions.
 */
package app.browser;

import ud.c_2;

public final class ObservationContinuation extends c_2 {
    public BrowserObservation observation;
    public TypeDispatch node;
    public long startMillis;
    public TypeAction call;
    public Object result;
    public int state;
    public BrowserTab session;
    public final DshBrowserController owner;

    public ObservationContinuation(DshBrowserController controller, c_2 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit of state changes here, and the other fields are left untouched.
        this.state |= Integer.MIN_VALUE;
        return this.owner.typeIntoElement(null, this);
    }
}
