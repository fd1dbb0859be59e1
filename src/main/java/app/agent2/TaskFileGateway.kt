package app.agent2

import agent.AgentGateway
import agent.CommitConflict
import agent.ContentRead
import agent.Failure
import agent.Success
import androidx.room.RoomDatabase
import app.agent.admin.TaskHandler
import app.hashing.sha256Of
import app.text.decodePrefixUtf8
import java.io.RandomAccessFile
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.Manifest
import ud.Continuation

/**
 * The file port of the workspace tools (agent.AgentGateway, as app.catalog.ToolCatalog's tools call it: FileEditTool
 * writes, FileEditReader reads a window and lists): the task's workspace directory under the agent root
 * (agentRoot/workspaces/<workspaceId>/tasks/<taskId>, ArtifactPaths.taskRoot) and its committed artifacts, the
 * agent_artifacts rows the task detail lists (RunArtifacts: committed, joined on the run's invocation), listed and
 * searched through the agent store ([writes].events) and written by the artifact writer (writeArtifact2Coroutine).
 * A call is keyed by the run and the task (FileEditNames: chatId, ownerActorId); the task's row names its workspace.
 * A refusal of the path rules (InvalidAgentStateException) answers a Failure with its code.
 */
class TaskFileGateway(private val writes: Manifest, private val database: RoomDatabase) : AgentGateway {

    /** What DirectoryToolCall and FileGrepTask read: the agent root and the holder over the agent store. */
    private val files = TaskHandler(writes.root, writes.events, 0)

    /** Runs [block] off the caller's thread; its value (or a Failure) is the port's answer, a refusal its Failure. */
    private fun port(continuation: Continuation, block: suspend () -> Any?): Any? {
        val call: suspend () -> Any? = {
            withContext(Dispatchers.IO) {
                try {
                    block().let { if (it is Failure) it else CommitConflict(it) }
                } catch (e: InvalidAgentStateException) {
                    Failure(e.stateName, e.message ?: e.stateName, false)
                }
            }
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun workspaceOf(taskId: String): String =
        database.query("SELECT workspaceId FROM agent_tasks WHERE taskId = ?", arrayOf<Any?>(taskId)).use { c ->
            if (c.moveToFirst()) c.getString(0) else throw InvalidAgentStateException("COMMAND_NOT_FOUND", "task was not found")
        }

    /** The directory listing (limit, run, task, path, cursor): DirectoryToolCall.listDirectory over the task root. */
    override fun completeStep(index: Int, id: String, ownerId: String, ref: String, value: String?, continuation: Continuation): Any? =
        port(continuation) { listDirectory(files, index, ref, workspaceOf(ownerId), ownerId, value) }

    /** The text search (maxMatches, run, task, query, path): FileGrepTask over the task root. */
    override fun failStep(index: Int, id: String, ownerId: String, ref: String, value: String?, continuation: Continuation): Any? =
        port(continuation) { FileGrepTask(index, files, ref, value ?: "", workspaceOf(ownerId), ownerId).invoke() }

    /**
     * One window (run, task, path, offset, limit) of a task file: a committed artifact's stored file, else the path
     * itself, decoded on UTF-8 boundaries (the first commit's window rules, ToolInvocation.readArtifactWindow).
     */
    override fun appendEvent(id: String, ownerId: String, ref: String, sizeBytes: Long, index: Int, continuation: Continuation): Any? =
        port(continuation) {
            val path = PathGuard.validateFilePath(ref)
            val root = PathGuard.taskRoot(writes.root, workspaceOf(ownerId), ownerId, false)
            val stored = database.query(
                "SELECT storageRef FROM agent_artifacts WHERE taskId = ? AND relativePath = ? AND commitState = 'COMMITTED' AND isLatest = 1",
                arrayOf<Any?>(ownerId, path),
            ).use { c -> if (c.moveToFirst()) c.getString(0) else null }
            val file = PathGuard.resolveSafePath(root, stored ?: path)
            if (!file.isFile) throw InvalidAgentStateException("COMMAND_NOT_FOUND", "file was not found")
            if (index < 1 || index > 16_384) throw InvalidAgentStateException("TOOL_INPUT_INVALID", "read limit must be in 1..16384")
            val size = file.length()
            if (sizeBytes < 0 || sizeBytes > size) throw InvalidAgentStateException("TOOL_INPUT_INVALID", "offset is past the end of the file")
            val buffer = ByteArray(minOf(index.toLong(), size - sizeBytes).toInt())
            RandomAccessFile(file, "r").use { it.seek(sizeBytes); it.readFully(buffer) }
            val decoded = decodePrefixUtf8(buffer, sizeBytes + buffer.size == size)
            val next = sizeBytes + decoded.consumedBytes
            ContentRead(decoded.text, sizeBytes, next, next >= size, size, sha256Of(file))
        }

    /**
     * Writes an artifact (run, task, invocation, path, content, expectedOldHash, run epoch) with the artifact writer:
     * a new version of the path (its own file under artifacts/.versions), committed as the latest under the
     * invocation while expectedOldHash names the path's current content (null creates).
     */
    override fun writeArtifact(id: String, ownerId: String, type: String, ref: String, digest: String, value: String?, atMillis: Long, continuation: Continuation): Any? =
        port(continuation) {
            val written = writeArtifact2Coroutine(ref, value, atMillis, type, digest.toByteArray(Charsets.UTF_8), writes, workspaceOf(ownerId), ownerId)
            if (written is Success) written.value else written
        }
}
