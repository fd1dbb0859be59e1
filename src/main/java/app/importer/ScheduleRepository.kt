/*
 * Converts stored workflow schedules into UI descriptions and carries out schedule commands,
 * approvals and answers through task objects run on the IO dispatcher. `toDto` picks the kind,
 * interval, time, weekdays and zone from the schedule's concrete type. `pruneOtherSchedules`
 * cancels every wake of a recipe except the committed one. `localizeError` turns known schedule
 * error codes into user messages, and the two weekday functions translate between the UI enum and
 * `java.time.DayOfWeek`.
 */
package app.importer

import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import app.bridge2.SubmitAnswerTask

import app.agent4.AgentWorkflowScheduleCommandUi
import app.agent4.AgentWorkflowScheduleUi
import app.agent4.ScheduleKind
import app.agent4.ToolGateway
import app.agent4.Weekday

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import workflow3.DailySchedule
import workflow3.IntervalSchedule
import workflow3.WeeklySchedule

import workflow4.WorkflowWakeManager
import workflow4.WorkflowStore
import workflow4.WorkflowSchedule

import app.chat4.ServiceFactory

import wl.formatTime

class ScheduleRepository(
    internal val recipes: WorkflowStore,
    internal val store: WorkflowWakeManager,
    private val clock: ServiceFactory,
) : ToolGateway {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        /**
         * Month-day and hour-minute without a year. It is used only to show when a schedule last
         * fired.
         */
        private val TIME_FORMAT: DateTimeFormatter =
            DateTimeFormatter.ofPattern("MM-dd HH:mm")

        /** TIME_FORMAT under the name PageContentComposable reads as a static field. */
        @JvmField
        val TIME_FORMATTER: DateTimeFormatter = TIME_FORMAT

        // Cancels every other wake of the recipe; a failed load or cancel is ignored.
        @JvmStatic
        suspend fun pruneOtherSchedules(repo: ScheduleRepository, recipeId: String, committedScheduleId: Long) {
            val wakes = repo.store
            val others = try {
                val all = wakes.store.load()
                all.filter { it.recipeId == recipeId && it.id != committedScheduleId }
            } catch (e: Throwable) {
                return
            }
            // Each cancel is wrapped separately, so one failing wake does not stop the remaining
            // ones from being cancelled. The committed schedule was filtered out above and always
            // stays.
            others.forEach { runCatching { wakes.cancelWorkflowWake(recipeId, it.id) } }
        }

        @JvmStatic
        fun localizeError(repo: ScheduleRepository, code: String, message: String): String = when (code) {
            "WF_SCHEDULE_DEFINITION_NOT_FOUND" -> "该配方版本已更新，无法保存此计划；请先刷新配方再试。"
            "WF_SCHEDULE_PLAN_INVALID" -> "定时计划参数无效；请检查间隔或时间。"
            "WF_SCHEDULE_STORE_FAILED" -> "定时计划未能保存，请稍后重试。"
            else -> message
        }

        @JvmStatic
        fun toDto(repo: ScheduleRepository, entry: WorkflowSchedule, label: String): AgentWorkflowScheduleUi {
            val spec = entry.spec
            // These `when` expressions have no else branch, so adding a schedule type fails to
            // compile until every mapping here handles it.
            val kind: ScheduleKind = when (spec) {
                is IntervalSchedule -> ScheduleKind.INTERVAL
                is DailySchedule -> ScheduleKind.DAILY
                is WeeklySchedule -> ScheduleKind.WEEKLY
            }
            val scheduleId = entry.id
            // Only interval schedules carry minutes, and only daily and weekly schedules carry a
            // formatted time of day.
            val intervalMinutes = (spec as? IntervalSchedule)?.minutes
            val time: String? = when (spec) {
                is DailySchedule -> formatTime(spec.time)
                is WeeklySchedule -> formatTime(spec.time)
                is IntervalSchedule -> null
            }
            val weekly = spec as? WeeklySchedule
            val weekdays: Set<Weekday> = if (weekly != null) {
                // Weekdays come from weekly schedules alone. Duplicates collapse in the set, and
                // every other kind reports an empty set.
                weekly.days.map { toWeekday(it as DayOfWeek) }.toSet()
            } else {
                emptySet()
            }
            val zoneId: String = when (spec) {
                is IntervalSchedule -> ZoneId.systemDefault().id
                is DailySchedule -> spec.zone.id
                is WeeklySchedule -> spec.zone.id
            }
            val enabled = entry.enabled
            // Stays null for a schedule that has never fired. Otherwise the epoch milliseconds are
            // shown in the device's default zone.
            val lastFired = entry.lastFiredAt?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).format(TIME_FORMAT) }
            return AgentWorkflowScheduleUi(
                label,
                scheduleId,
                kind,
                intervalMinutes,
                time,
                weekdays,
                zoneId,
                enabled,
                lastFired,
            )
        }

        /**
         * A one-to-one mapping and the inverse of `toDayOfWeek`, so converting a weekday both ways
         * returns the same day.
         */
        private fun toWeekday(day: DayOfWeek): Weekday = when (day) {
            DayOfWeek.MONDAY -> Weekday.MONDAY
            DayOfWeek.TUESDAY -> Weekday.TUESDAY
            DayOfWeek.WEDNESDAY -> Weekday.WEDNESDAY
            DayOfWeek.THURSDAY -> Weekday.THURSDAY
            DayOfWeek.FRIDAY -> Weekday.FRIDAY
            DayOfWeek.SATURDAY -> Weekday.SATURDAY
            DayOfWeek.SUNDAY -> Weekday.SUNDAY
        }

        @JvmStatic
        fun toDayOfWeek(day: Weekday): DayOfWeek = when (day) {
            Weekday.MONDAY -> DayOfWeek.MONDAY
            Weekday.TUESDAY -> DayOfWeek.TUESDAY
            Weekday.WEDNESDAY -> DayOfWeek.WEDNESDAY
            Weekday.THURSDAY -> DayOfWeek.THURSDAY
            Weekday.FRIDAY -> DayOfWeek.FRIDAY
            Weekday.SATURDAY -> DayOfWeek.SATURDAY
            Weekday.SUNDAY -> DayOfWeek.SUNDAY
        }
    }

    /**
     * All three gateway calls run their task objects on the IO dispatcher.
     */
    override suspend fun submitApproval(id: String) = withContext(dispatcher, SubmitApprovalTask(id, this, null))

    override suspend fun submitCommand(command: AgentWorkflowScheduleCommandUi) = withContext(dispatcher, SuspendTaskRunner(this, command, null))

    override suspend fun submitAnswer(id: String) = withContext(dispatcher, SubmitAnswerTask(this, id, null, 2))
}
