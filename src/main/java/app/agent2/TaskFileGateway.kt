package app.agent2

import agent.AgentGateway
import agent.AgentWriteResult
import agent.CommitConflict
import agent.ContentRead
import agent.Failure
import androidx.room.RoomDatabase
import app.agent.admin.TaskHandler
import app.hashing.sha256Of
import app.text.decodePrefixUtf8
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ud.Continuation

/**
 * The file port of the workspace tools (agent.AgentGateway, as app.catalog.ToolCatalog's tools call it: FileEditTool
 * writes, FileEditReader reads a window and lists): the task's workspace directory under the agent root
 * (agentRoot/workspaces/<workspaceId>/tasks/<taskId>, ArtifactPaths.taskRoot) and its committed artifacts, the
 * agent_artifacts rows the task detail lists (RunArtifacts: committed, joined on the run's invocation). A call is
 * keyed by the run and the task (FileEditNames: chatId, ownerActorId); the task's row names its workspace.
 * A refusal of the path rules (InvalidAgentStateException) answers a Failure with its code.
 */
class TaskFileGateway(private val agentRoot: File, private val database: RoomDatabase) : AgentGateway {

    private fun port(continuation: Continuation, block: suspend () -> Any?): Any? =
        try {
            block.startCoroutineUninterceptedOrReturn(continuation)
        } catch (e: InvalidAgentStateException) {
            Failure(e.stateName, e.message ?: e.stateName, false)
        }

    private suspend fun <T> io(block: () -> T): Any? = withContext(Dispatchers.IO) {
        try {
            CommitConflict(block())
        } catch (e: InvalidAgentStateException) {
            Failure(e.stateName, e.message ?: e.stateName, false)
        }
    }

    private fun workspaceOf(taskId: String): String =
        database.query("SELECT workspaceId FROM agent_tasks WHERE taskId = ?", arrayOf<Any?>(taskId)).use { c ->
            if (c.moveToFirst()) c.getString(0) else throw InvalidAgentStateException("COMMAND_NOT_FOUND", "task was not found")
        }

    /** The directory listing (limit, run, task, path, cursor): DirectoryToolCall.listDirectory over the task root. */
    override fun completeStep(index: Int, id: String, ownerId: String, ref: String, value: String?, continuation: Continuation): Any? =
        port(continuation) {
            val workspaceId = withContext(Dispatchers.IO) { workspaceOf(ownerId) }
            try {
                CommitConflict(listDirectory(TaskHandler(agentRoot, null, 0), index, ref, workspaceId, ownerId, value))
            } catch (e: InvalidAgentStateException) {
                Failure(e.stateName, e.message ?: e.stateName, false)
            }
        }

    /** The text search (maxMatches, run, task, query, path): FileGrepTask over the task root. */
    override fun failStep(index: Int, id: String, ownerId: String, ref: String, value: String?, continuation: Continuation): Any? =
        port(continuation) {
            val workspaceId = withContext(Dispatchers.IO) { workspaceOf(ownerId) }
            try {
                CommitConflict(FileGrepTask(index, TaskHandler(agentRoot, null, 0), ref, value ?: "", workspaceId, ownerId).invoke())
            } catch (e: InvalidAgentStateException) {
                Failure(e.stateName, e.message ?: e.stateName, false)
            }
        }

    /**
     * One window (run, task, path, offset, limit) of a task file: a committed artifact's stored file, else the path
     * itself, decoded on UTF-8 boundaries (the first commit's window rules, ToolInvocation.readArtifactWindow).
     */
    override fun appendEvent(id: String, ownerId: String, ref: String, sizeBytes: Long, index: Int, continuation: Continuation): Any? =
        port(continuation) {
            io {
                val path = PathGuard.validateFilePath(ref)
                val root = PathGuard.taskRoot(agentRoot, workspaceOf(ownerId), ownerId, false)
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
        }

    /**
     * Writes an artifact (run, task, invocation, path, content, expectedOldHash, run epoch): the file under the task's
     * artifacts/, then its agent_artifacts row committed and latest under the invocation, replacing the path's
     * previous version only when expectedOldHash names its content (null creates).
     */
    override fun writeArtifact(id: String, ownerId: String, type: String, ref: String, digest: String, value: String?, atMillis: Long, continuation: Continuation): Any? =
        port(continuation) {
            io {
                val path = PathGuard.validateFilePath(ref)
                if (!path.startsWith("artifacts/") || path.startsWith("artifacts/.versions")) {
                    throw InvalidAgentStateException("TOOL_INPUT_INVALID", "artifact writes must target artifacts/")
                }
                val bytes = digest.toByteArray(Charsets.UTF_8)
                val sha = app.fingerprint.Fingerprints.sha256Hex(digest)
                val root = PathGuard.taskRoot(agentRoot, workspaceOf(ownerId), ownerId, true)
                database.runInTransaction<AgentWriteResult> {
                    val current = database.query(
                        "SELECT sha256, version FROM agent_artifacts WHERE taskId = ? AND relativePath = ? AND commitState = 'COMMITTED' AND isLatest = 1",
                        arrayOf<Any?>(ownerId, path),
                    ).use { c -> if (c.moveToFirst()) c.getString(0) to c.getLong(1) else null }
                    if (current?.first != value) {
                        throw InvalidAgentStateException("STORAGE_PRECONDITION_CHANGED",
                            if (value == null) "logical path already has a committed artifact" else "logical path content changed since the command was frozen")
                    }
                    val file = PathGuard.resolveSafePath(root, path)
                    file.parentFile?.mkdirs()
                    file.writeBytes(bytes)
                    val artifactId = agent.runtime.AgentIds.generateId("artifact")
                    val db = database.openHelper.writableDatabase
                    db.execSQL("UPDATE agent_artifacts SET isLatest = 0 WHERE taskId = ? AND relativePath = ?", arrayOf<Any?>(ownerId, path))
                    db.execSQL(
                        "INSERT INTO agent_artifacts (artifactId, taskId, invocationId, relativePath, mediaType, sizeBytes, sha256, " +
                            "commitState, storageRef, version, isLatest, latestKey, commitId, createdAt, schemaVersion) " +
                            "VALUES (?, ?, ?, ?, ?, ?, ?, 'COMMITTED', ?, ?, 1, NULL, NULL, ?, 1)",
                        arrayOf<Any?>(artifactId, ownerId, type, path, java.net.URLConnection.guessContentTypeFromName(path) ?: "text/plain", bytes.size.toLong(), sha, path,
                            (current?.second ?: 0L) + 1L, System.currentTimeMillis()),
                    )
                    AgentWriteResult(bytes.size.toLong(), artifactId, path, sha)
                }
            }
        }
}
