/*
 * Resumption state for McaServiceHub.processCall that carries a BundleVariants and a CallSession;
 * invokeSuspend stores the result in L$2, sets the sign bit of label and calls the static
 * processCall with the hub and itself.
 */
package app.chat2;

import com.ralbetro.mca.McaServiceHub;
import ud.c_2;

public final class ProcessCallContinuation extends c_2 {
    public BundleVariants L$0;
    public CallSession L$1;
    public Object L$2;
    public int label;
    public final McaServiceHub this$0;

    public ProcessCallContinuation(McaServiceHub mcaServiceHub, c_2 continuation) {
        super(continuation);
        this.this$0 = mcaServiceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return McaServiceHub.processCall(this.this$0, null, null, this);
    }
}
