/*
 * Value naming the task and workspace that a workflow tool call is confined to. The constructor
 * passes taskId to AgentValidation.validate and rejects a blank workspaceId, so instances are
 * checked when created; equality and hashing use both ids.
 */
package workflow4;

import java.util.Objects;

import kotlin.text.StringsKt;
import agent.AgentValidation;

/** Task and workspace that a workflow tool call is scoped to. */
public final class WorkflowToolScope {
    public final String taskId;
    public final String workspaceId;

    public WorkflowToolScope(String taskId, String workspaceId) {
        this.taskId = taskId;
        this.workspaceId = workspaceId;
        // Runs after both fields are assigned; anything it throws aborts construction.
        AgentValidation.validate(taskId, "workflow tool taskId");
        if (StringsKt.isBlank(workspaceId)) {
            throw new IllegalArgumentException("workflow tool workspaceId must not be blank");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowToolScope)) {
            return false;
        }
        WorkflowToolScope scope = (WorkflowToolScope) other;
        return Objects.equals(taskId, scope.taskId)
                && Objects.equals(workspaceId, scope.workspaceId);
    }

    @Override
    public int hashCode() {
        return taskId.hashCode() * 31 + workspaceId.hashCode();
    }

    @Override
    public String toString() {
        return "WorkflowToolScope(taskId=" + taskId + ", workspaceId=" + workspaceId + ")";
    }
}
