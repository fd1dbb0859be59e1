/*
 * Holds one agent task row as an immutable value: ids, goal, display title and status, lifecycle,
 * the last run id, a revision counter, timestamps, three optional JSON blobs and a schema version.
 * TaskStatusUpdate rewrites displayStatus, lastRunId, revision and updatedAt in the agent_tasks
 * table by matching taskId and revision. equals and hashCode cover all fourteen fields, and
 * toString prints them under the label AgentTaskEntity.
 */
package app.agent2;

import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import app.localapi.Utils;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;

public final class TaskEntity {
    public final String budgetJson;
    public final long createdAt;
    public final String displayStatus;
    public final String displayTitle;
    public final String goal;
    public final String lastRunId;
    public final String lifecycle;
    public final String modelBindingJson;
    public final String policyJson;
    /**
     * This counter is what TaskStatusUpdate compares in its WHERE clause, so a copy held in memory
     * stops matching the stored row once another update has raised it.
     */
    public final long revision;
    public final int schemaVersion;
    public final String taskId;
    public final long updatedAt;
    public final String workspaceId;

    @Override
    public final boolean equals(Object other) {
        // Every field takes part, including updatedAt and revision. Two reads of the same task
        // from before and after a status update are therefore unequal even when nothing else
        // changed.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskEntity)) {
            return false;
        }
        TaskEntity agentTaskEntity = (TaskEntity) other;
        if (!Intrinsics.e(this.taskId, agentTaskEntity.taskId)) {
            return false;
        }
        if (!Intrinsics.e(this.workspaceId, agentTaskEntity.workspaceId)) {
            return false;
        }
        if (!Intrinsics.e(this.goal, agentTaskEntity.goal)) {
            return false;
        }
        if (!Intrinsics.e(this.displayTitle, agentTaskEntity.displayTitle)) {
            return false;
        }
        if (!Intrinsics.e(this.lifecycle, agentTaskEntity.lifecycle)) {
            return false;
        }
        if (!Intrinsics.e(this.lastRunId, agentTaskEntity.lastRunId)) {
            return false;
        }
        if (!Intrinsics.e(this.displayStatus, agentTaskEntity.displayStatus)) {
            return false;
        }
        if (this.revision != agentTaskEntity.revision) {
            return false;
        }
        if (this.createdAt != agentTaskEntity.createdAt) {
            return false;
        }
        if (this.updatedAt != agentTaskEntity.updatedAt) {
            return false;
        }
        if (!Intrinsics.e(this.modelBindingJson, agentTaskEntity.modelBindingJson)) {
            return false;
        }
        if (!Intrinsics.e(this.policyJson, agentTaskEntity.policyJson)) {
            return false;
        }
        // budgetJson is compared last among the strings. Only when it matches does schemaVersion
        // decide the result.
        if (Intrinsics.e(this.budgetJson, agentTaskEntity.budgetJson)) {
            return this.schemaVersion == agentTaskEntity.schemaVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field in turn is multiplied by 31 and added. The four nullable fields (lastRunId,
        // modelBindingJson, policyJson, budgetJson) add 0 when null. schemaVersion is added last,
        // without a multiplier.
        int hash = HashUtils.d(HashUtils.d(HashUtils.d(HashUtils.d(this.taskId.hashCode() * 31, 31, this.workspaceId), 31, this.goal), 31, this.displayTitle), 31, this.lifecycle);
        String lastRunId = this.lastRunId;
        int withStatus = HashUtils.d((hash + (lastRunId == null ? 0 : lastRunId.hashCode())) * 31, 31, this.displayStatus);
        int withTimes = HashUtils.f(this.updatedAt, HashUtils.f(this.createdAt, HashUtils.f(this.revision, withStatus, 31), 31), 31);
        String modelBindingJson = this.modelBindingJson;
        int withModel = (withTimes + (modelBindingJson == null ? 0 : modelBindingJson.hashCode())) * 31;
        String policyJson = this.policyJson;
        int withPolicy = (withModel + (policyJson == null ? 0 : policyJson.hashCode())) * 31;
        String budgetJson = this.budgetJson;
        return Integer.hashCode(this.schemaVersion) + ((withPolicy + (budgetJson != null ? budgetJson.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The string is built by several helpers that each append labels and values in turn,
        // ending with ", schemaVersion=" and the closing parenthesis.
        StringBuilder builder = HashUtils.v("AgentTaskEntity(taskId=", this.taskId, ", workspaceId=", this.workspaceId, ", goal=");
        StringBuilderUtils.t(builder, this.goal, ", displayTitle=", this.displayTitle, ", lifecycle=");
        StringBuilderUtils.t(builder, this.lifecycle, ", lastRunId=", this.lastRunId, ", displayStatus=");
        Utils.appendLong(this.revision, this.displayStatus, ", revision=", builder);
        Formatter.u(this.createdAt, ", createdAt=", ", updatedAt=", builder);
        ComposeUtilsKt.o(this.updatedAt, ", modelBindingJson=", this.modelBindingJson, builder);
        StringBuilderUtils.t(builder, ", policyJson=", this.policyJson, ", budgetJson=", this.budgetJson);
        return StringFormatter.m(builder, ", schemaVersion=", this.schemaVersion, ")");
    }

    public TaskEntity(String taskId, String workspaceId, String goal, String displayTitle, String lifecycle, String lastRunId, String displayStatus, long revision, long createdAt, long updatedAt, String modelBindingJson, String policyJson, String budgetJson, int schemaVersion) {
        // lastRunId, modelBindingJson, policyJson and budgetJson may be null. The other six
        // strings are checked before any field is set. The three long values come after
        // displayStatus in the order revision, createdAt, updatedAt.
        Intrinsics.i("taskId", taskId);
        Intrinsics.i("workspaceId", workspaceId);
        Intrinsics.i("goal", goal);
        Intrinsics.i("displayTitle", displayTitle);
        Intrinsics.i("lifecycle", lifecycle);
        Intrinsics.i("displayStatus", displayStatus);
        this.taskId = taskId;
        this.workspaceId = workspaceId;
        this.goal = goal;
        this.displayTitle = displayTitle;
        this.lifecycle = lifecycle;
        this.lastRunId = lastRunId;
        this.displayStatus = displayStatus;
        this.revision = revision;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.modelBindingJson = modelBindingJson;
        this.policyJson = policyJson;
        this.budgetJson = budgetJson;
        this.schemaVersion = schemaVersion;
    }
}
