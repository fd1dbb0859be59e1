/*
 * The rows MappingCollector maps, under the names it reads them by: a task row's workspace, goal,
 * times and display status fill AgentTask's slots in that order; a local model's fallback name is
 * its file name and its type its backend; a cloud model counts as enabled when it is configured
 * and is ordered by creation; the runtime's context window is its n_ctx; a work row's id is a UUID.
 */
package app.agent2

import app.inference.RuntimeStats
import app.models.BackendType
import app.models.ModelConfig
import com.ralbetro.mca.CloudModelRecord
import java.util.UUID

internal val TaskEntity.parentTaskId: String get() = workspaceId

internal val TaskEntity.title: String get() = goal

internal val TaskEntity.createdAtMillis: Long get() = createdAt

internal val TaskEntity.updatedAtMillis: Long get() = updatedAt

internal val TaskEntity.latestStatus: String get() = displayStatus

internal val ModelConfig.fallbackName: String get() = fileName

internal val ModelConfig.modelType: BackendType get() = backend

internal val CloudModelRecord.enabled: Boolean get() = isConfigured()

internal val CloudModelRecord.orderIndex: Long get() = createdAt

internal val RuntimeStats.contextWindow: Int get() = nCtx

/** The WorkManager id of a work row. */
internal fun app.work.dao.WorkIdEntry.toWorkId(): UUID = UUID.fromString(id)
