package workflow4

import workflow3.Schedule

/**
 * One stored workflow schedule: which definition version runs, on what cadence, whether it is
 * on, when and as which run it last ran, and the agent task it starts. Worked out from
 * WorkflowWakeManager (which builds it from a WorkflowScheduleCommand, keeping the last run of the
 * entry it replaces, and reads it to install wakes) and the continuations that hold one.
 */
data class WorkflowSchedule(
    val definitionId: String,
    val version: Long,
    val schedule: Schedule,
    val enabled: Boolean,
    val lastRunAt: Long?,
    val lastRunId: String?,
    val agentTask: WorkflowAgentTaskPlan?,
)
