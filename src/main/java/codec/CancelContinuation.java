/*
 * Coroutine frame for CodecHolder.cancelRemote. It holds a String and a RemoteCancelPlan across
 * suspensions, together with the label step counter and the resumed result.
 */
package codec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String L$0;
    public RemoteCancelPlan L$1;
    public final CodecHolder this$0;

    public CancelContinuation(CodecHolder codecHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = codecHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resumption so cancelRemote reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelRemote(null, null, null, this);
    }
}
