/*
 * Coroutine frame for CodecHolder.cancelTimeout; it saves no locals, only the label step counter
 * and the resumed result.
 */
package codec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CodecHolder this$0;

    public StatusContinuation(CodecHolder codecHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = codecHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so cancelTimeout treats this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelTimeout(null, null, null, this);
    }
}
