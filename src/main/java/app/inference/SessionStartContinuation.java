/*
 * Coroutine continuation that re-enters ServiceStarter.startSession with itself when resumed.
 */
package app.inference;

import sd.Continuation;
import service.ServiceStarter;
import ud.ContinuationImpl;

public final class SessionStartContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public SessionStartContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resumed call rather than a fresh one.
        label |= 0x80000000;
        return ServiceStarter.startSession(null, null, this);
    }
}
