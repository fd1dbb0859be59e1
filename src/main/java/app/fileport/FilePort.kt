/*
 * The file port the directory and search tools run against (worked out from
 * app.agent2.DirectoryToolCall): a run's file scope, a directory page of entries with a paging
 * cursor, and the port's answer (a value, or the agent.Failure the tool reports).
 */
package app.fileport

import agent.Failure
import agent.SearchResult

/** The tool call a file tool answers: the frozen command. */
typealias ToolCall = agent.ToolCommand

enum class EntryKind {
    FILE,
    DIRECTORY,
}

/** One directory entry: its logical path, kind, size (0 for a directory) and content hash when known. */
data class DirectoryEntry(
    val path: String,
    val kind: EntryKind,
    val sizeBytes: Long,
    val sha256: String?,
)

/** One page of a directory listing; [nextCursor] is null on the last page. */
data class DirectoryPage(
    val entries: List<DirectoryEntry>,
    val nextCursor: String?,
)

/** Whose files a tool sees: the workspace ([subPath]) and task ([taskName]) directory under the agent root. */
data class FileScope(
    val subPath: String,
    val taskName: String,
)

/** What a port call answers. */
sealed interface PortResult<out T>

data class PortSuccess<out T>(val value: T) : PortResult<T>

data class PortFailure(val failure: Failure) : PortResult<Nothing>

/** Lists and searches a scope's files. */
interface FilePort {
    suspend fun listDirectory(limit: Int, subPath: String, taskName: String, path: String, cursor: String?): PortResult<DirectoryPage>

    suspend fun search(maxMatches: Int, subPath: String, taskName: String, query: String, path: String): PortResult<SearchResult>
}
