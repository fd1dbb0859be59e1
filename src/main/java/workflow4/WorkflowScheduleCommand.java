/*
 * Value object describing the schedule that one workflow definition version should have: which
 * definition and version, its Schedule, whether it is enabled, and an optional agent task plan.
 * The constructor rejects a blank definition id and any version below 1, so every instance names a
 * positive version. Equality and hashing cover all five fields, and only agentTask is treated as
 * nullable in the hash.
 */
package workflow4;

import java.util.Objects;

import kotlin.text.StringsKt;
import workflow3.Schedule;

/** Desired schedule state for one workflow definition version. */
public final class WorkflowScheduleCommand {
    public final String definitionId;
    public final long version;
    public final Schedule schedule;
    public final boolean enabled;
    public final WorkflowAgentTaskPlan agentTask;

    public WorkflowScheduleCommand(String definitionId, long version,
                                   Schedule schedule, boolean enabled,
                                   WorkflowAgentTaskPlan agentTask) {
        this.definitionId = definitionId;
        this.version = version;
        this.schedule = schedule;
        this.enabled = enabled;
        this.agentTask = agentTask;
        // The checks run after assignment, but a failure throws out of the constructor, so no
        // instance is returned; StringsKt.isBlank also treats a whitespace-only id such as "  " as
        // blank.
        if (StringsKt.isBlank(definitionId)) {
            throw new IllegalArgumentException("schedule definitionId must not be blank");
        }
        // Zero and negative versions are refused; 1 is the smallest accepted value.
        if (version < 1L) {
            throw new IllegalArgumentException("schedule version must be positive");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowScheduleCommand)) {
            return false;
        }
        WorkflowScheduleCommand command = (WorkflowScheduleCommand) other;
        return Objects.equals(definitionId, command.definitionId)
                && version == command.version
                && Objects.equals(schedule, command.schedule)
                && enabled == command.enabled
                && Objects.equals(agentTask, command.agentTask);
    }

    @Override
    public int hashCode() {
        int result = definitionId.hashCode();
        result = result * 31 + Long.hashCode(version);
        result = result * 31 + schedule.hashCode();
        result = result * 31 + Boolean.hashCode(enabled);
        // A null agentTask contributes 0, which agrees with Objects.equals treating two null plans
        // as equal.
        result = result * 31 + (agentTask == null ? 0 : agentTask.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WorkflowScheduleCommand(definitionId=" + definitionId + ", version=" + version
                + ", schedule=" + schedule + ", enabled=" + enabled
                + ", agentTask=" + agentTask + ")";
    }
}
