/*
 * Keeps the AgentModelRequest and AgentModelBinding that ModelAgentRunner.checkBinding needs
 * across a suspension, along with the result and the resume label.
 */
package agent.lease;

import agent.AgentModelBinding;
import agent.AgentModelRequest;

public final class MContinuation extends ud.Continuation {
    public Object result;
    public int label;
    public AgentModelRequest L$0;
    public AgentModelBinding L$1;
    public final ModelAgentRunner this$0;

    public MContinuation(ModelAgentRunner modelAgentRunner, ud.Continuation completion) {
        super(completion);
        this.this$0 = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the sign bit of label before re-entering checkBinding makes that call resume
        // rather than restart.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkBinding(null, this);
    }
}
