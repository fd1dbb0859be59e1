/*
 * The file store of workspace cleanups that failed and wait for a retry (worked out from
 * ScopedRequest's kinds 5 and 6, which read and write its records, and from TaskStore, which keeps,
 * clears and re-records them through the task controller): one JSON file per task,
 * <root>/maintenance/cleanup-retry/<taskId>.json, under the agent root.
 */
package workspace

import agent.workspace.AgentFileCleanupRetryRecord
import app.agent2.ArtifactPaths
import com.ralbetro.mca.ScopedRequest
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanupRetryStore(
    @JvmField val root: File,
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /** The record kept for [taskId], or null when there is none or it cannot be read (kind 5). */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(taskId: String): AgentFileCleanupRetryRecord? =
        withContext(dispatcher, dh.c0_2.block<Any?>(ScopedRequest(taskId, this, null, 5)) as suspend CoroutineScope.() -> Any?)
            as AgentFileCleanupRetryRecord?

    /** Writes [record] in place of the task's earlier one (kind 6: a part file renamed over it). */
    @Suppress("UNCHECKED_CAST")
    suspend fun save(record: AgentFileCleanupRetryRecord) {
        withContext(dispatcher, dh.c0_2.block<Any?>(ScopedRequest(this, record, null, 6)) as suspend CoroutineScope.() -> Any?)
    }

    /** Removes the record kept for [taskId]; true when none is left. */
    suspend fun clear(taskId: String): Boolean =
        withContext(dispatcher) {
            // The id becomes part of the file name, so it is checked as kind 5 checks it.
            ArtifactPaths.validateName(taskId, "taskId")
            val file = File(File(root, "maintenance/cleanup-retry"), "$taskId.json")
            !file.exists() || file.delete()
        }
}
