/*
 * Keeps the resume state of a suspended stream wait: a collector, a label and the last result.
 * Each resumption stores the result, flags the label and re-enters
 * CoroutineIntrinsics.awaitStream, passing this object as the last argument.
 */
package app.inference;

import app.toolpkg.CoroutineIntrinsics;
import ee.t_2;

public final class AwaitStreamContinuation extends ud.c_2 {
    public t_2 collector;
    public int label;
    public Object result;

    public AwaitStreamContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return CoroutineIntrinsics.awaitStream(null, null, null, null, this);
    }
}
