/*
 * A run's journal kept as a file in its task directory (DispatchHolder kinds 23/24: readEntries,
 * appendEntry and writeEntry run its blocks on [dispatcher]). One line per entry:
 * {"sequence": n, "body": "..."}, in sequence order starting at 1.
 */
package app.agent.admin

import app.agent2.InvalidAgentStateException
import fileops.DurableFiles
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject
import storage.TaskPaths
import java.io.File

/** One journal entry. */
data class JournalEntry(val sequence: Long, val body: String)

class JournalStore(
    @JvmField val root: File,
    /** The task's payload store (DispatchHolder kind 22). */
    @JvmField val payloads: DispatchHolder,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val flags: Int,
) {
    private fun journalFile(workspaceId: String, taskId: String, runId: String, create: Boolean): File {
        agent.AgentValidation.requireValidId(runId, "runId")
        return File(TaskPaths.taskDir(root, workspaceId, taskId, create), "journal/$runId.jsonl")
    }

    private fun entries(file: File): List<JournalEntry> {
        if (!file.isFile) {
            return emptyList()
        }
        return file.readLines(Charsets.UTF_8).filter { it.isNotBlank() }.map { line ->
            try {
                val json = JSONObject(line)
                JournalEntry(json.getLong("sequence"), json.getString("body"))
            } catch (e: org.json.JSONException) {
                throw InvalidAgentStateException("STORAGE_CORRUPTION", "journal entry is not readable")
            }
        }
    }

    private fun line(entry: JournalEntry): String =
        JSONObject().put("sequence", entry.sequence).put("body", entry.body).toString() + "\n"

    /** Up to [limit] entries after [afterSequence], in order. */
    @Synchronized
    fun read(workspaceId: String, taskId: String, runId: String, afterSequence: Long, limit: Int): List<JournalEntry> {
        require(limit > 0) { "limit must be positive" }
        return entries(journalFile(workspaceId, taskId, runId, false)).filter { it.sequence > afterSequence }.take(limit)
    }

    /** Appends entry [sequence], which must follow the last one; answers it. */
    @Synchronized
    fun append(workspaceId: String, taskId: String, runId: String, sequence: Long, body: String): JournalEntry {
        val file = journalFile(workspaceId, taskId, runId, true)
        val last = entries(file).lastOrNull()?.sequence ?: 0L
        if (sequence != last + 1) {
            throw InvalidAgentStateException("STORAGE_CONFLICT", "journal sequence $sequence does not follow $last")
        }
        return appendLine(file, JournalEntry(sequence, body))
    }

    /**
     * Writes entry [sequence]: an entry already stored with the same body is answered as it is,
     * one with another body is a conflict, and a new one must follow the last.
     */
    @Synchronized
    fun write(workspaceId: String, taskId: String, runId: String, sequence: Long, body: String): JournalEntry {
        val file = journalFile(workspaceId, taskId, runId, true)
        val existing = entries(file)
        val stored = existing.firstOrNull { it.sequence == sequence }
        if (stored != null) {
            if (stored.body != body) {
                throw InvalidAgentStateException("STORAGE_CONFLICT", "journal entry $sequence holds another body")
            }
            return stored
        }
        val last = existing.lastOrNull()?.sequence ?: 0L
        if (sequence != last + 1) {
            throw InvalidAgentStateException("STORAGE_CONFLICT", "journal sequence $sequence does not follow $last")
        }
        return appendLine(file, JournalEntry(sequence, body))
    }

    private fun appendLine(file: File, entry: JournalEntry): JournalEntry {
        val before = if (file.isFile) file.readBytes() else ByteArray(0)
        val staging = File(file.parentFile, "${file.name}.part")
        DurableFiles.writeSynced(staging, before + line(entry).toByteArray(Charsets.UTF_8))
        DurableFiles.moveAtomically(staging, file)
        return entry
    }
}
