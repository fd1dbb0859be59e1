/*
 * Keeps a WorkflowNodeContext across a resume; invokeSuspend records the result, sets the top bit
 * of label and calls owner.t with two null arguments and itself.
 */
package workflow4;

import org.mozilla.gecko.process.r_2;

public final class ToolContinuation extends ud.c_2 {
    public WorkflowNodeContext state;
    public Object result;
    public final r_2 owner;
    public int label;

    public ToolContinuation(r_2 runner, ud.c_2 continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.t(null, null, this);
    }
}
