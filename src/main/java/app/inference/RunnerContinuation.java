package app.inference;

import calls.DeviceCalls;
import continuations.ContinuationImpl;
import coroutines.Continuation;

/**
 * Suspended-call state for the runner. It carries the resumed result and the label, along with the
 * session, owner and request.
 */
public final class RunnerContinuation extends ContinuationImpl {
    public RuntimeManager session;
    public Object result;
    public int labelState;
    public ServiceSession owner;
    public ServiceRequest request;

    // Stores the resumed result, flags the call as resumed and re-enters the suspended function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Uses the sign bit, leaving the lower label bits unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return DeviceCalls.resume(null, null, this);
    }

    public RunnerContinuation(Continuation continuation) {
        super(continuation);
    }
}
