/*
 * Keeps persisted workflow schedules and mirrors each enabled one as a one-time WorkManager job
 * set for its next trigger time. The edit methods change the store and then either reinstall every
 * wake or cancel one. Store failures come back as coded BackgroundEditorState values, while
 * CancellationException is rethrown so that coroutine cancellation still propagates.
 * installWorkflowWakes rebuilds all wakes from a store snapshot and switches the periodic sweep on
 * or off. Unique work names derived from definitionId@version keep at most one pending wake per
 * schedule version.
 */
package workflow4

import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.abi.AbiSets
import app.bridge2.SkillManager
import app.prefs.WorkScheduler
import app.text.StringUtils
import com.ralbetro.mca.WorkflowWakeWorker
import org.mozilla.gecko.process.r_2
import app.model.files.previousTriggerTime
import app.model.files.exactLocalEpochMillis as triggerMillisOn
import workflow3.DailySchedule
import workflow3.IntervalSchedule
import workflow3.WeeklySchedule
import workflow3.WorkflowWake
import java.time.Instant
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class WorkflowWakeManager(
    internal val store: SkillManager,
    private val definitions: DefinitionProvider,
    internal val scheduler: r_2,
    private val alarmScheduler: WorkScheduler,
) {
    /**
     * The value read here is the "now" that refreshWakes and scheduleWorkflow pass to
     * installWorkflowWakes.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    suspend fun refreshWakes(): List<WorkflowSchedule> {
        // The last argument turns an item's toString into a hash, shortened by
        // StringUtils.truncate with 32.
        val scheduleSupervisor = r_2(
            store,
            WorkflowScheduleStep(scheduler, null),
            scheduler.Y,
            { item: Any? -> StringUtils.truncate(32, AbiSets.hash(item.toString())) },
        )
        val result = scheduleSupervisor.s0()
        // Wakes are rebuilt from the store after s0 returns. The Boolean returned by the install
        // is dropped, so install failures do not change this result.
        installWorkflowWakes(clock())
        return result
    }

    suspend fun scheduleWorkflow(
        plan: WorkflowScheduleCommand,
    ): ExportHelper {
        // This is rejected before any repository or store access, so an invalid plan causes no
        // side effects.
        if (plan.agentTask?.policy?.workflow != null) {
            return BackgroundEditorState(
                "WF_SCHEDULE_PLAN_INVALID",
                "A scheduled agent task cannot pin another workflow definition.",
            )
        }
        val definition = try {
            // A null result, as opposed to an exception, means the version is not published.
            definitions.resolve(plan.version, plan.definitionId)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            return BackgroundEditorState(
                "WF_SCHEDULE_STORE_FAILED",
                "The workflow definition repository is unavailable.",
            )
        } ?: return BackgroundEditorState(
            "WF_SCHEDULE_DEFINITION_NOT_FOUND",
            "The workflow version is not published.",
        )

        val existing = try {
            // The match uses the resolved definitionId plus the plan's version. It copies
            // lastRunAt and lastRunId forward, so rescheduling keeps the run history that
            // hasDueWake depends on.
            store.snapshotList()
                .firstOrNull { it.definitionId == definition.definitionId && it.version == plan.version }
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            return BackgroundEditorState(
                "WF_SCHEDULE_STORE_FAILED",
                "The workflow schedule store is unavailable.",
            )
        }

        val persisted = WorkflowSchedule(
            definitionId = plan.definitionId,
            version = plan.version,
            schedule = plan.schedule,
            enabled = plan.enabled,
            lastRunAt = existing?.lastRunAt,
            lastRunId = existing?.lastRunId,
            agentTask = plan.agentTask,
        )

        try {
            store.upsert(persisted)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            return BackgroundEditorState(
                "WF_SCHEDULE_STORE_FAILED",
                "The workflow schedule could not be saved.",
            )
        }

        // The save has already succeeded at this point. A failed wake install is only reported
        // through persistedSources and does not turn the result into an error.
        val persistedSources = installWorkflowWakes(clock())
        return WorkflowScheduleStepResult(
            schedule = persisted,
            persistedSources = persistedSources,
        )
    }

    suspend fun removeSchedule(definitionId: String, version: Long): ExportHelper {
        val removed = try {
            store.removeEntry(version, definitionId)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            return BackgroundEditorState(
                "WF_SCHEDULE_STORE_FAILED",
                "The workflow schedule could not be removed.",
            )
        }
        // The wake is cancelled whether or not removeEntry reported that anything was removed.
        alarmScheduler.cancelWorkflowWake(
            stamp = version,
            definitionId = definitionId,
        )
        val hasRemainingSchedules = try {
            // If the snapshot fails, the code assumes enabled schedules remain, so the sweep stays
            // on. Unlike the other catches, this one also swallows cancellation.
            store.snapshotList().any { it.enabled }
        } catch (_: Throwable) {
            true
        }
        alarmScheduler.setWorkflowSweep(hasRemainingSchedules)
        return WorkflowRemoveStepResult(
            removed = removed,
            definitionId = definitionId,
            version = version,
        )
    }

    suspend fun installWorkflowWakes(now: Long): Boolean {
        val schedules = try {
            store.snapshotList()
        } catch (_: Throwable) {
            return false
        }

        // This becomes false when any schedule's WorkManager call throws. The remaining schedules
        // are still processed.
        var allAccepted = true
        schedules.forEach { schedule ->
            if (!schedule.enabled) {
                // Disabled schedules have their wake cancelled through alarmScheduler and skip
                // WorkManager entirely.
                alarmScheduler.cancelWorkflowWake(
                    stamp = schedule.version,
                    definitionId = schedule.definitionId,
                )
                return@forEach
            }
            // The same definitionId@version always gives the same name, so REPLACE below
            // overwrites that schedule's earlier wake.
            val workName = "workflow-wake-" + StringUtils.truncate(
                32,
                AbiSets.hash("${schedule.definitionId}@${schedule.version}"),
            )
            val wake = if (schedule.enabled) {
                val triggerAt: Long? = when (val cadence = schedule.schedule) {
                    is IntervalSchedule -> {
                        // Next boundary aligned to the interval, strictly after now.
                        val intervalMillis = cadence.everyMinutes * 60000L
                        // Example: with everyMinutes = 15 and now at 10:07, the floor is 10:00, so
                        // next is 10:15. If now is exactly 10:15, next is 10:30.
                        var next = Math.floorDiv(now, intervalMillis) * intervalMillis + intervalMillis
                        if (next <= now) {
                            next += intervalMillis
                        }
                        next
                    }
                    is DailySchedule -> {
                        val zone = cadence.zone
                        var date = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
                        var found: Long? = null
                        // Dates are scanned forward for up to 370 days, starting with today in the
                        // schedule's zone. The first candidate strictly after now wins, and a date
                        // where triggerMillisOn gives null is skipped. If nothing matches,
                        // triggerAt stays null and the wake is cancelled.
                        for (dayOffset in 0 until 370) {
                            val candidate = triggerMillisOn(date, cadence.time, zone)
                            if (candidate != null && candidate > now) {
                                found = candidate
                                break
                            }
                            date = date.plusDays(1L)
                        }
                        found
                    }
                    is WeeklySchedule -> {
                        val time = cadence.time
                        val zone = cadence.zone
                        var date = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
                        var found: Long? = null
                        // This uses the same 370-day scan, but the date's day of week must also be
                        // in cadence.days. An empty days set therefore finds nothing and cancels
                        // the wake.
                        for (dayOffset in 0 until 370) {
                            val candidate = ZonedDateTime.of(date, time, zone)
                            // Dates where the local time does not exist (DST gap) yield no trigger.
                            val candidateMillis = if (candidate.toLocalTime() == time && candidate.toLocalDate() == date) {
                                // At a DST overlap the earlier offset is used, which is the first
                                // occurrence of the repeated local time. The round trip then
                                // confirms that the instant maps back to the same date and time.
                                val millis = candidate.withEarlierOffsetAtOverlap().toInstant().toEpochMilli()
                                val resolved = Instant.ofEpochMilli(millis).atZone(zone)
                                if (resolved.toLocalDate() == date && resolved.toLocalTime() == time) millis else null
                            } else {
                                null
                            }
                            if (candidateMillis != null && candidateMillis > now && cadence.days.contains(date.dayOfWeek)) {
                                found = candidateMillis
                                break
                            }
                            date = date.plusDays(1L)
                        }
                        found
                    }
                }
                if (triggerAt != null) {
                    val delay = triggerAt - now
                    // A negative delay is clamped to 0.
                    WorkflowWake(triggerAt, if (delay < 0L) 0L else delay)
                } else {
                    null
                }
            } else {
                null
            }
            try {
                // A null appContext throws here. The catch below handles it, logs it, and marks
                // the install as not accepted.
                val workManager = WorkManager.getInstance(alarmScheduler.appContext!!)
                if (wake == null) {
                    workManager.cancelUniqueWork(workName)
                } else {
                    val request = OneTimeWorkRequest.Builder(WorkflowWakeWorker::class.java)
                        .addTag("mca-workflow-wake")
                        .apply {
                            // A positive delay holds the job until the trigger time. A zero delay
                            // instead asks for expedited work, falling back to normal work once
                            // the expedited quota runs out.
                            if (wake.delayMillis > 0L) {
                                setInitialDelay(wake.delayMillis, TimeUnit.MILLISECONDS)
                            } else {
                                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            }
                        }
                        .build()
                    workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
                }
                Log.d(
                    "WorkflowWake",
                    "wake $workName enqueue accepted, delayMs=${wake?.delayMillis ?: -1L}",
                )
            } catch (error: Throwable) {
                Log.w("WorkflowWake", "wake $workName could not be installed", error)
                allAccepted = false
            }
        }
        // The sweep is enabled only while at least one schedule is enabled. The method returns
        // true only when the sweep call and every per-schedule WorkManager call succeeded.
        val hasEnabledSchedules = schedules.any { it.enabled }
        return alarmScheduler.setWorkflowSweep(hasEnabledSchedules) && allAccepted
    }

    suspend fun hasDueWake(
        now: Long,
    ): Boolean = store.snapshotList().any { schedule ->
        val first = schedule.lastRunAt ?: return@any false
        // A schedule is due when it is enabled and previousTriggerTime returns a non-null time for
        // its last run and now.
        schedule.enabled && previousTriggerTime(schedule.schedule, first, now) != null
    }
}
