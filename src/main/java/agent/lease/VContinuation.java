/*
 * Holds the resume label and result for CodecHolder.checkSettlement across a suspension.
 */
package agent.lease;

import codec.CodecHolder;

public final class VContinuation extends ud.Continuation {
    public int label;
    public Object result;
    public final CodecHolder this$0;

    public VContinuation(CodecHolder codecHolder, ud.Continuation completion) {
        super(completion);
        this.this$0 = codecHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets the sign bit of label and re-enters checkSettlement so it continues from the saved
        // label.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkSettlement(null, this);
    }
}
