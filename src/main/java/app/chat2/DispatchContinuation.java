/*
 * Resumption state for McaServiceHub.dispatchCall that carries a CallSession, two dh values and a
 * StreamOutcome; invokeSuspend stores the result in L$4, sets the sign bit of label and calls the
 * static dispatchCall with the hub as its first argument.
 */
package app.chat2;

import com.ralbetro.mca.McaServiceHub;
import ud.c_2;

public final class DispatchContinuation extends c_2 {
    public CallSession L$0;
    public dh.r_2 L$1;
    public dh.x1_2 L$2;
    public StreamOutcome L$3;
    public Object L$4;
    public int label;
    public final McaServiceHub this$0;

    public DispatchContinuation(McaServiceHub mcaServiceHub, c_2 continuation) {
        super(continuation);
        this.this$0 = mcaServiceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$4 = obj;
        this.label |= Integer.MIN_VALUE;
        return McaServiceHub.dispatchCall(this.this$0, null, null, null, null, this);
    }
}
