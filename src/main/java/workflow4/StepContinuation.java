/*
 * Saves the state of a suspended WorkflowWakeManager.scheduleWorkflow call, including a schedule
 * command, a WorkflowDefinition and two WorkflowSchedule values.
 */
package workflow4;

import coroutineimpl.BaseContinuation;
import workflow.model.WorkflowDefinition;

/** Suspend state for WorkflowWakeManager.scheduleWorkflow. */
public final class StepContinuation extends BaseContinuation {
    public final WorkflowWakeManager owner;
    public int resumeLabel;
    public Object value;
    public WorkflowScheduleCommand context;
    public WorkflowDefinition binding;
    public WorkflowSchedule nextStep;
    public WorkflowSchedule pendingStep;

    public StepContinuation(WorkflowWakeManager workflowWakeManager, BaseContinuation continuation) {
        super(continuation);
        this.owner = workflowWakeManager;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // The resumed value goes into value rather than a result field; the sign bit of
        // resumeLabel is then set and scheduleWorkflow re-entered with null and itself.
        this.value = p0;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.scheduleWorkflow(null, this);
    }
}
