/*
 * The workflow schedule store: the merged app.bridge2.SkillManager holder as WorkflowWakeManager
 * and ScheduleRepository use it (snapshotList / upsert / removeEntry(version, definitionId)).
 * Worked out from those callers: one entry per definitionId@version (scheduleWorkflow looks the
 * entry up by both and replaces it, keeping its last run), removeEntry answers whether an entry
 * went, and a read that fails reaches the caller (which reports WF_SCHEDULE_STORE_FAILED).
 * The holder is opened on a directory (SkillManager(directory, kind), the directory in its cache
 * slot) and keeps the entries in its store slot; they are written as JSON to
 * workflow-schedules.json there, through a temp file and a rename, like WorkflowStore's file.
 * Agent task plans are written with the task row codec (app.agent2.TaskCodec).
 */
package workflow4

import app.agent2.TaskCodec
import android.util.Log
import app.bridge2.SkillManager
import app.model.files.previousTriggerTime
import org.mozilla.gecko.process.r_2
import org.json.JSONArray
import org.json.JSONObject
import workflow3.DailySchedule
import workflow3.IntervalSchedule
import workflow3.Schedule
import workflow3.WeeklySchedule
import java.io.File
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import java.util.concurrent.CancellationException

/** File name of the schedule store in its directory. */
internal const val SCHEDULE_STORE_FILE = "workflow-schedules.json"

/** Every stored schedule, in the order they were first saved. */
fun SkillManager.snapshotList(): List<WorkflowSchedule> = synchronized(lock) { scheduleEntries().toList() }

/** Saves [schedule], replacing the entry of the same definition id and version. */
fun SkillManager.upsert(schedule: WorkflowSchedule) {
    synchronized(lock) {
        val entries = scheduleEntries()
        val updated = ArrayList(entries)
        val index = updated.indexOfFirst { it.definitionId == schedule.definitionId && it.version == schedule.version }
        if (index >= 0) updated[index] = schedule else updated.add(schedule)
        persistSchedules(updated)
        entries.clear()
        entries.addAll(updated)
    }
}

/** Removes the entry of [definitionId] at [version]; false when there was none. */
fun SkillManager.removeEntry(version: Long, definitionId: String): Boolean = synchronized(lock) {
    val entries = scheduleEntries()
    val remaining = entries.filterNot { it.definitionId == definitionId && it.version == version }
    if (remaining.size == entries.size) {
        return@synchronized false
    }
    persistSchedules(remaining)
    entries.clear()
    entries.addAll(remaining)
    true
}

/** The entries in the store slot, read from the directory's file on first use. Callers hold lock. */
@Suppress("UNCHECKED_CAST")
private fun SkillManager.scheduleEntries(): MutableList<WorkflowSchedule> {
    (store as? MutableList<WorkflowSchedule>)?.let { return it }
    val loaded = ArrayList<WorkflowSchedule>()
    val file = scheduleFile()
    if (file != null && file.isFile) {
        val array = JSONArray(file.readText(Charsets.UTF_8))
        for (i in 0 until array.length()) {
            loaded.add(decodeSchedule(array.getJSONObject(i)))
        }
    }
    store = loaded
    return loaded
}

private fun SkillManager.scheduleFile(): File? = (cache as? File)?.let { File(it, SCHEDULE_STORE_FILE) }

/** Writes [entries] to the store file; nothing is written for a holder without a directory. */
private fun SkillManager.persistSchedules(entries: List<WorkflowSchedule>) {
    val file = scheduleFile() ?: return
    val array = JSONArray()
    entries.forEach { array.put(encodeSchedule(it)) }
    file.parentFile?.mkdirs()
    val temp = File(file.parentFile, "$SCHEDULE_STORE_FILE.tmp")
    temp.writeText(array.toString(), Charsets.UTF_8)
    if (!temp.renameTo(file)) {
        temp.delete()
        throw IOException("workflow schedule store could not be written")
    }
}

private fun encodeSchedule(entry: WorkflowSchedule): JSONObject {
    val cadence = JSONObject()
    when (val schedule = entry.schedule) {
        is IntervalSchedule -> cadence.put("kind", "INTERVAL").put("everyMinutes", schedule.everyMinutes)
        is DailySchedule -> cadence.put("kind", "DAILY").put("time", schedule.time.toString())
            .put("zone", schedule.zone.id)
        is WeeklySchedule -> cadence.put("kind", "WEEKLY")
            .put("days", JSONArray(schedule.days.map { (it as DayOfWeek).name }.sorted()))
            .put("time", schedule.time.toString())
            .put("zone", schedule.zone.id)
    }
    val task = entry.agentTask?.let { plan ->
        JSONObject()
            .put("modelBinding", TaskCodec.encodeSpec(plan.modelBinding))
            .put("policy", plan.policy?.let { TaskCodec.encodePolicy(it) } ?: JSONObject.NULL)
            .put("displayTitle", plan.displayTitle)
    }
    return JSONObject()
        .put("definitionId", entry.definitionId)
        .put("version", entry.version)
        .put("schedule", cadence)
        .put("enabled", entry.enabled)
        .put("lastRunAt", entry.lastRunAt ?: JSONObject.NULL)
        .put("lastRunId", entry.lastRunId ?: JSONObject.NULL)
        .put("agentTask", task ?: JSONObject.NULL)
}

private fun decodeSchedule(obj: JSONObject): WorkflowSchedule {
    val cadence = obj.getJSONObject("schedule")
    val schedule: Schedule = when (val kind = cadence.getString("kind")) {
        "INTERVAL" -> IntervalSchedule(cadence.getInt("everyMinutes"))
        "DAILY" -> DailySchedule(LocalTime.parse(cadence.getString("time")), ZoneId.of(cadence.getString("zone")))
        "WEEKLY" -> {
            val days = cadence.getJSONArray("days")
            WeeklySchedule(
                (0 until days.length()).map { DayOfWeek.valueOf(days.getString(it)) }.toSet(),
                LocalTime.parse(cadence.getString("time")),
                ZoneId.of(cadence.getString("zone")),
            )
        }
        else -> throw IOException("unknown workflow schedule kind $kind")
    }
    val task = if (obj.isNull("agentTask")) null else obj.getJSONObject("agentTask").let { plan ->
        WorkflowAgentTaskPlan(
            TaskCodec.decodeSpec(plan.getString("modelBinding")),
            if (plan.isNull("policy")) null else TaskCodec.decodePolicy(plan.getString("policy")),
            plan.getString("displayTitle"),
        )
    }
    return WorkflowSchedule(
        definitionId = obj.getString("definitionId"),
        version = obj.getLong("version"),
        schedule = schedule,
        enabled = obj.getBoolean("enabled"),
        lastRunAt = if (obj.isNull("lastRunAt")) null else obj.getLong("lastRunAt"),
        lastRunId = if (obj.isNull("lastRunId")) null else obj.getString("lastRunId"),
        agentTask = task,
    )
}

/**
 * The schedule pass WorkflowWakeManager.refreshWakes runs, on the holder it builds as
 * r_2(store, step, clock, key): see [runDueSchedules]. Answers the stored schedules after the pass.
 */
@Suppress("UNCHECKED_CAST")
suspend fun r_2.s0(): List<WorkflowSchedule> {
    val store = Y as SkillManager
    runDueSchedules(store, Z as WorkflowScheduleStep, (X as () -> Long)(), s_3 as (Any?) -> String)
    return store.snapshotList()
}

/**
 * Every enabled schedule whose last run lies before a trigger time that has passed runs once for
 * the newest such slot, through [step], under the run id [key] gives the slot, and the store
 * records that slot and run (ExecutedDefinition). A schedule that never ran starts counting from
 * this pass (as hasDueWake treats it; SkippedDefinition). A run that throws leaves its slot due
 * for the next pass (FailedDefinition). Disabled and not yet due schedules are not reported.
 */
internal suspend fun runDueSchedules(
    store: SkillManager,
    step: WorkflowScheduleStep,
    now: Long,
    key: (Any?) -> String,
): List<DefinitionOutcome> {
    val outcomes = ArrayList<DefinitionOutcome>()
    for (schedule in store.snapshotList()) {
        if (!schedule.enabled) continue
        val last = schedule.lastRunAt
        if (last == null) {
            store.upsert(schedule.copy(lastRunAt = now))
            outcomes.add(SkippedDefinition(schedule.version, schedule.definitionId, "first wake: the schedule counts from now"))
            continue
        }
        val slot = previousTriggerTime(schedule.schedule, last, now) ?: continue
        val runId = key("${schedule.definitionId}@${schedule.version}@$slot")
        val run = try {
            step.apply(WorkflowExecutionRequest(schedule.definitionId, schedule.version, runId, null, schedule.agentTask), slot)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Log.w("WorkflowWake", "scheduled run of ${schedule.definitionId}@${schedule.version} failed", error)
            outcomes.add(FailedDefinition(schedule.definitionId, schedule.version, error))
            continue
        }
        synchronized(store.lock) {
            store.snapshotList().firstOrNull { it.definitionId == schedule.definitionId && it.version == schedule.version }
                ?.let { store.upsert(it.copy(lastRunAt = slot, lastRunId = run.runId())) }
        }
        outcomes.add(ExecutedDefinition(schedule.definitionId, schedule.version, run))
    }
    return outcomes
}
