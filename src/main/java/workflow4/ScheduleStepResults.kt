/*
 * What WorkflowWakeManager's scheduleWorkflow / removeSchedule answer, worked out from those two
 * members and their caller (app.importer.ScheduleRepository's save and delete bodies): a refusal
 * with a code and message, the schedule that was persisted (and whether its wake was installed),
 * or whether a schedule entry was removed.
 */
package workflow4

/** The answer of a schedule store step. */
sealed interface ExportHelper

/** The step was refused: [code] (WF_SCHEDULE_...) and a developer-facing [message]. */
data class BackgroundEditorState(val code: String, val message: String) : ExportHelper

/** The schedule was saved; [persistedSources] tells whether the wakes were installed after it. */
data class WorkflowScheduleStepResult(val schedule: WorkflowSchedule, val persistedSources: Boolean) : ExportHelper

/** The entry [definitionId] at [version] was looked up for removal; [removed] if it existed. */
data class WorkflowRemoveStepResult(val removed: Boolean, val definitionId: String, val version: Long) : ExportHelper
