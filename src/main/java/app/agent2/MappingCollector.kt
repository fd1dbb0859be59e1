/*
 * Adapts upstream values into the shapes that downstream flow collectors expect. The fixed `kind`
 * picks one of five mappings, and each emitted value is converted before it is forwarded. Kinds 0
 * and 1 turn stored event and task rows into pages with a resume cursor. Kind 2 turns UI state
 * into model-switch choices, and kind 3 reduces it to a single text summary of the local and cloud
 * model setup. Kind 4 converts work-id rows, and any other kind forwards non-null values
 * unchanged.
 */
package app.agent2

import agent.AgentEvent
import agent.AgentEventPage
import agent.AgentTask
import agent.AgentTaskPage
import agent.TaskLifecycle
import app.download.ModelChoice
import app.download.ModelSwitchState
import app.storage.enumOrDefault
import app.storage.toTaskStatus
import app.work.dao.WorkIdEntry
import com.ralbetro.mca.AppCloudModelConfig
import com.ralbetro.mca.MainUiState
import app.models.ModelConfig
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kind never changes after construction, so every value must match its kind's expected type,
 * or the unchecked cast fails with a ClassCastException.
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    // The extra argument is not used.
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, kind: Int) : this(downstream, kind)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val c = value as List<AgentEventEntity>
                // Fields are copied across by position. The page cursor is the sequence of the
                // last event, or null when the list is empty.
                val d = c.map { AgentEvent(
                    it.version, it.schemaVersion, it.sequence, it.createdAt, it.eventId, it.runId, it.type,
                    it.commandId, it.causationId, it.redactedPayloadRef, it.summary
                ) }
                downstream.emit(AgentEventPage(ArrayList(d), d.lastOrNull()?.sequence))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val c = value as List<TaskEntity>
                // A lifecycle string that cannot be read as a TaskLifecycle falls back to Active.
                val d = c.map { AgentTask(it.taskId, it.parentTaskId, it.title, it.lifecycle.enumOrDefault("task.lifecycle", TaskLifecycle.Active), it.createdAtMillis, it.updatedAtMillis, it.latestStatus.toTaskStatus(), it.lastRunId, it.revision, it.schemaVersion) }
                // Only the first 50 tasks are kept. With 51 rows, rows 0 to 49 are emitted and the
                // cursor comes from row 49. With 50 rows or fewer, the cursor is null.
                val s = d.take(50)
                // The cursor of the next page is "updatedAtMillis|taskId" of the last item kept.
                downstream.emit(AgentTaskPage(s, if (d.size <= 50) null else d[49].let { "${it.updatedAtMillis}|${it.taskId}" }))
            }
            2 -> {
                val s = value as MainUiState
                downstream.emit(ModelSwitchState(
                    s.loadedModelId,
                    s.modelLoadStage,
                    (s.models as List<ModelConfig>).map { ModelChoice(
                        it.id,
                        it.displayName.ifBlank { it.fallbackName },
                        listOf(
                            it.modelName?.ifBlank { null } ?: it.modelType.name.lowercase(Locale.ROOT).replace('_', '.'),
                            if (it.sizeBytes <= 0L) "大小未知" else (it.sizeBytes / 1_000_000_000.0).let { gigabytes ->
                                if (gigabytes >= 1.0) String.format(Locale.US, "%.1f GB", gigabytes)
                                else String.format(Locale.US, "%.0f MB", it.sizeBytes / 1_000_000.0)
                            }
                        ).joinToString(" · "),
                        it.id == s.loadedModelId,
                    )},
                    s.modelLoadStage != null
                ))
            }
            3 -> {
                val s = value as MainUiState
                val cloudModels = (s.cloudModels as List<AppCloudModelConfig>)
                    .asSequence()
                    .filter { it.enabled }
                    .filter { it.id.isNotBlank() }
                    .toList()
                // The output takes the form "local=id|name|ctx=N|cloud=…". A context window of
                // zero or less leaves N empty.
                downstream.emit(buildString {
                    append("local=")
                    append((s.loadedModelId ?: "").trim())
                    append('|')
                    append((s.loadedModelName ?: "").trim())
                    append("|ctx=")
                    append(s.stats.contextWindow.takeIf { it > 0 }?.toString() ?: "")
                    append("|cloud=")
                    cloudModels
                        .asSequence()
                        .filter { it.modelName.isNotBlank() }
                        .toMutableList()
                        .apply { sortWith(compareBy(AppCloudModelConfig::orderIndex, AppCloudModelConfig::updatedAt)) }
                        .forEach { configuration ->
                            append(configuration.id)
                            append(',')
                            // NUL characters in names become spaces.
                            append(configuration.displayName.replace('\u0000', ' '))
                            append(',')
                            append(configuration.modelName.replace('\u0000', ' '))
                            append(',')
                            append(configuration.apiFormat)
                            append(',')
                            // Two flag characters follow. For example, "v-" means vision support
                            // without tool support.
                            append(if (configuration.supportsVision) 'v' else '-')
                            append(if (configuration.supportsTools) 't' else '-')
                            append(',')
                            append(configuration.updatedAt)
                            append(';')
                        }
                })
            }
            4 -> {
                @Suppress("UNCHECKED_CAST") val c = value as List<WorkIdEntry>
                downstream.emit(c.map { it.toWorkId() })
            }
            else -> if (value != null) downstream.emit(value)
        }
    }
}
