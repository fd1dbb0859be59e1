/*
 * Continuation for ActiveProbeRequest.execute: on resume it keeps the delivered value in result
 * and calls execute again with itself as the continuation.
 */
package app.chat3;

public final class SuspendedCallContinuation extends ud.c_2 {
    public Object result;
    public int state;

    public SuspendedCallContinuation(sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as resumed
        this.state |= Integer.MIN_VALUE;
        return ActiveProbeRequest.execute(null, this);
    }
}
