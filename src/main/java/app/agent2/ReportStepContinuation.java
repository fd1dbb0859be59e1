/*
 * Holds one suspended call of the static AgentTaskController.reportStep, with delayMillis and
 * pendingTask as extra saved values. invokeSuspend records the result, sets resumeLabel's sign bit
 * and calls reportStep with the owner, two nulls, 0L and this object.
 */
package app.agent2;

import agent.AgentStepStatus;
import app.agent.AgentTaskController;
import ud.c_2;

public final class ReportStepContinuation extends c_2 {
    public final AgentTaskController owner;
    public Object result;
    public int resumeLabel;
    public long delayMillis;
    public AgentStepStatus pendingTask;

    public ReportStepContinuation(AgentTaskController agentTaskController, c_2 continuation) {
        super(continuation);
        this.owner = agentTaskController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.resumeLabel;
        this.resumeLabel = label | Integer.MIN_VALUE;
        return AgentTaskController.reportStep(this.owner, null, null, 0L, this);
    }
}
