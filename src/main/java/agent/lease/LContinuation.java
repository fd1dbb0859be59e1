/*
 * Carries an iterator and an int for ModelAgentRunner.stopModelAttempts across a suspension.
 */
package agent.lease;

import java.util.Iterator;

public final class LContinuation extends ud.Continuation {
    public Object result;
    public int label;
    public Iterator L$0;
    public int I$0;
    public final ModelAgentRunner this$0;

    public LContinuation(ModelAgentRunner modelAgentRunner, ud.Continuation completion) {
        super(completion);
        this.this$0 = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets the sign bit of label so stopModelAttempts, re-entered with this object, resumes
        // from the stored label instead of starting anew.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stopModelAttempts(null, this);
    }
}
