/*
 * The per-task file storage app.agent.admin.DispatchHolder writes through (storeFrozenCommand,
 * readPayload, writePayload, readEntries / appendEntry / writeEntry): the task directory, the
 * journal writer interface and the blocks the holder runs on the stores' dispatchers.
 */
package storage

import agent.AgentValidation
import app.agent.admin.JournalStore
import kotlinx.coroutines.CoroutineScope
import java.io.File

object TaskPaths {
    /**
     * The directory of [taskId] in [workspaceId] under [root]: root/workspaceId/tasks/taskId.
     * Both ids must be valid ids, so the path cannot leave the root; [create] makes it when missing.
     */
    @JvmStatic
    fun taskDir(root: File, workspaceId: String, taskId: String, create: Boolean): File {
        AgentValidation.requireValidId(workspaceId, "workspaceId")
        AgentValidation.requireValidId(taskId, "taskId")
        val dir = File(root, "$workspaceId/tasks/$taskId")
        if (create && !dir.isDirectory && !dir.mkdirs() && !dir.isDirectory) {
            throw app.agent2.InvalidAgentStateException("STORAGE_NO_SPACE", "cannot create task directory")
        }
        return dir
    }
}

/** Writes payloads and a run's journal entries. */
interface JournalWriter {
    suspend fun writePayload(
        workspaceId: String,
        taskId: String,
        runId: String,
        kind: String,
        content: String,
        mediaType: String,
        createdAt: Long,
    ): Any?

    suspend fun readEntries(workspaceId: String, taskId: String, runId: String, afterSequence: Long, limit: Int): Any?

    suspend fun appendEntry(sequence: Int, workspaceId: String, taskId: String, runId: String, body: String): Any?

    suspend fun writeEntry(sequence: Int, workspaceId: String, taskId: String, runId: String, body: String): Any?
}

/** Runs a journal block as the body of a withContext on the store's dispatcher. */
class DispatchedBlock(
    @JvmField val kind: Int,
    @JvmField val block: () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block()
}

/** Reads up to [limit] entries of a run's journal after [afterSequence]. */
class JournalReadBlock(
    @JvmField val afterSequence: Long,
    @JvmField val store: JournalStore,
    @JvmField val limit: Int,
    @JvmField val runId: String,
    @JvmField val workspaceId: String,
    @JvmField val taskId: String,
) : () -> Any? {
    override fun invoke(): Any? = store.read(workspaceId, taskId, runId, afterSequence, limit)
}

/** Appends entry [sequence] to a run's journal; it must be the next one. */
class JournalRecordBlock(
    @JvmField val sequence: Int,
    @JvmField val store: JournalStore,
    @JvmField val runId: String,
    @JvmField val body: String,
    @JvmField val workspaceId: String,
    @JvmField val taskId: String,
) : () -> Any? {
    override fun invoke(): Any? = store.append(workspaceId, taskId, runId, sequence.toLong(), body)
}

/** Writes entry [sequence] of a run's journal; writing the same entry again is a no-op. */
class JournalAppendBlock(
    @JvmField val sequence: Int,
    @JvmField val store: JournalStore,
    @JvmField val runId: String,
    @JvmField val workspaceId: String,
    @JvmField val taskId: String,
    @JvmField val body: String,
) : () -> Any? {
    override fun invoke(): Any? = store.write(workspaceId, taskId, runId, sequence.toLong(), body)
}

/** Stores UTF-8 payload bytes of [kind] for a run on the payload store's dispatcher; answers the PayloadRef. */
class PayloadWriteBlock(
    @JvmField val kind: String,
    @JvmField val mediaType: String,
    @JvmField val createdAt: Long,
    @JvmField val runId: String,
    @JvmField val bytes: ByteArray,
    @JvmField val store: shared.PayloadStore,
    @JvmField val workspaceId: String,
    @JvmField val taskId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.write(workspaceId, taskId, kind, bytes)
}
