/*
 * ScheduleRepository's names for the schedule store's parts and its three bodies (list, delete,
 * save), worked out from the repository (toDto, pruneOtherSchedules, localizeError), the list body
 * the tree keeps in readable form as app.bridge2.ContinuationTask variant 2, WorkflowWakeManager
 * (scheduleWorkflow / removeSchedule) and app.agent4.WorkflowViewModel, which reads the answers
 * (SchedulesLoaded / ScheduleListRejected, RecipeRemoved / ScheduleRejection, ScheduleSaved /
 * ScheduleRejection). A recipe's schedules are stored under the definition id "recipe-<recipeId>".
 */
package app.importer

import app.agent4.AgentWorkflowScheduleCommandUi
import app.agent4.RecipeRemoved
import app.agent4.ScheduleKind
import app.agent4.ScheduleRejection
import app.agent4.ScheduleSaved
import app.agent4.Weekday
import app.bridge2.SkillManager
import workflow4.snapshotList
import kotlinx.coroutines.CoroutineScope
import workflow3.DailySchedule
import workflow3.IntervalSchedule
import workflow3.Schedule
import workflow3.WeeklySchedule
import workflow4.BackgroundEditorState
import workflow4.WorkflowRemoveStepResult
import workflow4.WorkflowSchedule
import workflow4.WorkflowScheduleCommand
import workflow4.WorkflowScheduleStepResult
import workflow4.WorkflowWakeManager
import java.time.LocalTime
import java.time.ZoneId
import kotlin.coroutines.Continuation

/** The schedule's cadence. */
internal val WorkflowSchedule.spec: Schedule get() = schedule

/** A stored schedule is told apart from the recipe's others by its definition version. */
internal val WorkflowSchedule.id: Long get() = version

/** When the schedule last ran; a pass that only set its starting point (no run id) is no firing. */
internal val WorkflowSchedule.lastFiredAt: Long? get() = lastRunAt?.takeIf { lastRunId != null }

/** The definition id ("recipe-<recipeId>") the schedule runs. */
internal val WorkflowSchedule.recipeId: String get() = definitionId

internal val IntervalSchedule.minutes: Int get() = everyMinutes

/** Every stored schedule. */
internal fun SkillManager.load(): List<WorkflowSchedule> = snapshotList()

/** Removes the schedule of [definitionId] at [version] and cancels its wake. */
internal suspend fun WorkflowWakeManager.cancelWorkflowWake(definitionId: String, version: Long) =
    removeSchedule(definitionId, version)

internal fun scheduleDefinitionId(recipeId: String): String = "recipe-$recipeId"

/** ScheduleRepository.submitApproval: deletes every schedule of the recipe [recipeId]. */
internal class SubmitApprovalTask(
    private val recipeId: String,
    private val repo: ScheduleRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val definitionId = scheduleDefinitionId(recipeId)
        val wakes = repo.store
        // A failed read of the store reaches the caller, which shows its generic delete failure.
        var removed = false
        for (entry in wakes.store.load().filter { it.definitionId == definitionId }) {
            when (val step = wakes.removeSchedule(definitionId, entry.version)) {
                is WorkflowRemoveStepResult -> removed = removed || step.removed
                is BackgroundEditorState ->
                    return ScheduleRejection(step.code, ScheduleRepository.localizeError(repo, step.code, step.message))
                else -> {}
            }
        }
        return RecipeRemoved(recipeId, removed)
    }
}

/**
 * ScheduleRepository.submitCommand (SuspendTaskRunner's schedule kind): saves [command] against the
 * recipe's newest version, then drops the recipe's schedules for other versions.
 */
internal class ScheduleSaveTask(
    private val repo: ScheduleRepository,
    private val command: AgentWorkflowScheduleCommandUi,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // As in the list body, the recipe lookup is not guarded: a failure reaches the caller.
        val recipe = repo.recipes.findRecipe(command.recipeId)
            ?: return ScheduleRejection("WORKFLOW_SCHEDULE_RECIPE_NOT_FOUND", "找不到要定时的配方；请刷新后重试。")
        val schedule = try {
            toSchedule(command)
        } catch (e: RuntimeException) {
            return reject("WF_SCHEDULE_PLAN_INVALID", e.message ?: "invalid schedule")
        }
        val definitionId = scheduleDefinitionId(command.recipeId)
        val version = recipe.recipe.version
        val wakes = repo.store
        return when (val step = wakes.scheduleWorkflow(WorkflowScheduleCommand(definitionId, version, schedule, command.enabled, null))) {
            is WorkflowScheduleStepResult -> {
                ScheduleRepository.pruneOtherSchedules(repo, definitionId, version)
                ScheduleSaved(ScheduleRepository.toDto(repo, step.schedule, command.recipeId), step.persistedSources)
            }
            is BackgroundEditorState -> reject(step.code, step.message)
            else -> reject("WF_SCHEDULE_STORE_FAILED", "The workflow schedule could not be saved.")
        }
    }

    private fun reject(code: String, message: String) =
        ScheduleRejection(code, ScheduleRepository.localizeError(repo, code, message))

    /** The command's cadence; a bad time, zone or interval throws. */
    private fun toSchedule(command: AgentWorkflowScheduleCommandUi): Schedule = when (command.kind) {
        ScheduleKind.INTERVAL -> IntervalSchedule(command.everyMinutes)
        ScheduleKind.DAILY -> DailySchedule(parseTime(command.timeLabel), ZoneId.of(command.zoneId))
        ScheduleKind.WEEKLY -> WeeklySchedule(
            command.weekdays.map { ScheduleRepository.toDayOfWeek(it as Weekday) }.toSet(),
            parseTime(command.timeLabel),
            ZoneId.of(command.zoneId),
        )
        else -> throw IllegalArgumentException("unknown schedule kind")
    }

    /** "H:mm" or "HH:mm", as the draft check accepts. */
    private fun parseTime(label: String): LocalTime {
        val parts = label.trim().split(":")
        require(parts.size == 2 && parts[0].length in 1..2 && parts[1].length == 2) { "time must be HH:mm" }
        return LocalTime.of(parts[0].toInt(), parts[1].toInt())
    }
}
