/*
 * Turns a stored schedule into an editable draft and a draft back into a save command, worked out
 * from app.agent4.WorkflowViewModel (loadSchedule / saveSchedule: a failed conversion ends as the
 * "could not save" rejection) and ScheduleRepository, which takes the command's interval as
 * 15..10080 minutes and its time as "H:mm" or "HH:mm".
 */
package app.mapping

import app.agent4.AgentWorkflowScheduleCommandUi
import app.agent4.AgentWorkflowScheduleDraftUi
import app.agent4.AgentWorkflowScheduleUi
import app.agent4.ScheduleKind

object IdValidator {
    private val TIME = Regex("\\d{1,2}:\\d{2}")

    /**
     * The draft shows the stored values; a missing interval or time shows the text a new draft
     * starts with (AgentWorkflowScheduleDraftUi's defaults: "60", "08:00").
     */
    @JvmStatic
    fun toDraft(schedule: AgentWorkflowScheduleUi): AgentWorkflowScheduleDraftUi =
        AgentWorkflowScheduleDraftUi(
            schedule.kind,
            schedule.everyMinutes?.toString() ?: "60",
            schedule.timeLabel ?: "08:00",
            schedule.weekdays ?: emptySet<Any>(),
            schedule.zoneId,
            schedule.enabled,
            null,
        )

    /**
     * The save command for the recipe [recipeId]. Only the fields the draft's kind uses are
     * checked: the interval text for INTERVAL, the time for DAILY and WEEKLY, at least one day
     * for WEEKLY. A bad value throws IllegalArgumentException.
     */
    @JvmStatic
    fun toScheduleRequest(recipeId: String, draft: AgentWorkflowScheduleDraftUi): AgentWorkflowScheduleCommandUi {
        val kind = draft.kind
        val minutesText = draft.everyMinutesText.trim()
        val timeText = draft.timeText.trim()
        val everyMinutes = if (kind == ScheduleKind.INTERVAL) {
            val minutes = minutesText.toIntOrNull()
                ?: throw IllegalArgumentException("interval minutes must be a number")
            require(minutes in 15..10080) { "interval minutes must be within 15..10080" }
            minutes
        } else {
            minutesText.toIntOrNull() ?: 0
        }
        if (kind != ScheduleKind.INTERVAL) {
            require(TIME.matches(timeText)) { "time must be HH:mm" }
        }
        if (kind == ScheduleKind.WEEKLY) {
            require(draft.weekdays.isNotEmpty()) { "weekly schedule needs at least one day" }
        }
        return AgentWorkflowScheduleCommandUi(
            everyMinutes,
            recipeId,
            timeText,
            draft.zoneId,
            draft.weekdays,
            kind,
            draft.enabled,
        )
    }
}
