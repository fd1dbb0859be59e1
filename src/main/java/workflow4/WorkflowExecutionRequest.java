/*
 * Immutable request to execute one version of a workflow definition, with an optional run id, tool
 * scope and agent task plan. withRunId derives a copy for a given run id, and equality, hashing
 * and text cover all five fields.
 */
package workflow4;

import ee.l_2;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;

public final class WorkflowExecutionRequest {

    public final String definitionId;

    public final long version;

    public final String runId;

    public final WorkflowToolScope toolScope;

    public final WorkflowAgentTaskPlan agentTaskPlan;

    public WorkflowExecutionRequest(
        String definitionId,
        long version,
        String runId,
        WorkflowToolScope toolScope,
        WorkflowAgentTaskPlan agentTaskPlan
    ) {
        // Only definitionId goes through l_2.i. hashCode treats runId, toolScope and agentTaskPlan
        // as nullable.
        l_2.i("definitionId", definitionId);
        this.definitionId = definitionId;
        this.version = version;
        this.runId = runId;
        this.toolScope = toolScope;
        this.agentTaskPlan = agentTaskPlan;
    }

    /**
     * Copies definitionId, version, toolScope and agentTaskPlan from request and replaces only
     * runId. It returns a new instance and leaves request unchanged.
     */
    public static WorkflowExecutionRequest withRunId(
        WorkflowExecutionRequest request,
        String runId
    ) {
        String id = request.definitionId;
        long version = request.version;
        WorkflowToolScope scope = request.toolScope;
        WorkflowAgentTaskPlan plan = request.agentTaskPlan;

        request.getClass();

        l_2.i("definitionId", id);

        return new WorkflowExecutionRequest(id, version, runId, scope, plan);
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkflowExecutionRequest) {
                WorkflowExecutionRequest other = (WorkflowExecutionRequest) o;
                if (l_2.e(definitionId, other.definitionId)
                    && version == other.version
                    && l_2.e(runId, other.runId)
                    && l_2.e(toolScope, other.toolScope)
                    && l_2.e(agentTaskPlan, other.agentTaskPlan)
                ) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Each nullable field contributes 0 when null. After the agentTaskPlan term is added, the
        // sum is multiplied by 31 once more.
        int idHash = definitionId.hashCode() * 31;
        int versionHash = HashUtils.mixLong(version, idHash, 31);

        String runId = this.runId;
        int runHash = (versionHash + (runId == null ? 0 : runId.hashCode())) * 31;

        WorkflowToolScope scope = toolScope;
        int scopeHash = (runHash + (scope == null ? 0 : scope.hashCode())) * 31;

        WorkflowAgentTaskPlan plan = agentTaskPlan;
        return (scopeHash + (plan == null ? 0 : plan.hashCode())) * 31;
    }

    public final String toString() {
        // version is passed first, and the definitionId and version parts are arranged by
        // newStringBuilderWith; the remaining fields are appended below.
        StringBuilder builder = ComposeUtilsKt.newStringBuilderWith(
            this.version,
            "WorkflowExecutionRequest(definitionId=",
            this.definitionId,
            ", version="
        );

        builder.append(", runId=").append(this.runId);
        builder.append(", toolScope=").append(this.toolScope);
        builder.append(", agentTaskPlan=").append(this.agentTaskPlan);
        // Ends with the fixed text userDecision=null, which does not depend on any field.
        builder.append(", userDecision=null)");

        return builder.toString();
    }

    /**
     * With mask 8 or 12, for example, toolScope is replaced by null. A mask of 0 or 4 keeps the
     * given toolScope, and mask affects no other argument.
     */
    public WorkflowExecutionRequest(
        String definitionId,
        long version,
        String runId,
        WorkflowToolScope toolScope,
        WorkflowAgentTaskPlan agentTaskPlan,
        int mask
    ) {
        // Bit 8 of the mask leaves the tool scope unset.
        this(definitionId, version, runId, (mask & 8) != 0 ? null : toolScope, agentTaskPlan);
    }
}
