/*
 * Saves a string and a long, plus the resume label and result, across suspensions of
 * CodecHolder.awaitStopSettlement.
 */
package agent.lease;

import codec.CodecHolder;

public final class NContinuation extends ud.Continuation {
    public Object result;
    public int label;
    public String L$0;
    public long J$0;
    public final CodecHolder this$0;

    public NContinuation(CodecHolder codecHolder, ud.Continuation completion) {
        super(completion);
        this.this$0 = codecHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the sign bit of label before re-entering awaitStopSettlement marks this call as
        // a resumption.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitStopSettlement(null, null, 0L, this);
    }
}
