/*
 * What the directory tool (DirectoryToolCall.listDirectory) calls under its own names: its
 * refusal type, the paging cursor "v1.<listing version>.<base64url of the last path>", the
 * artifacts listing through the agent store (TaskHandler secondary: the DispatchHolder over it),
 * and the search result's names.
 */
package app.agent2

import agent.SearchResult
import app.agent.admin.DispatchHolder
import app.agent.admin.TaskHandler
import app.fileport.DirectoryEntry
import app.fileport.DirectoryPage
import app.fileport.EntryKind
import java.security.MessageDigest
import java.util.Base64

/** A listing or session failure with its code. */
typealias SessionState = InvalidAgentStateException

/** The path a cursor resumes after; a cursor of another listing version or form is refused. */
internal fun decodeListCursor(cursor: String, listVersion: String): String {
    val parts = cursor.split('.', limit = 3)
    if (parts.size != 3 || parts[0] != "v1") {
        throw SessionState("TOOL_INPUT_INVALID", "cursor is not a listing cursor")
    }
    if (parts[1] != listVersion) {
        throw SessionState("TOOL_INPUT_INVALID", "the directory changed since the cursor was issued")
    }
    return try {
        String(Base64.getUrlDecoder().decode(parts[2]), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        throw SessionState("TOOL_INPUT_INVALID", "cursor is not a listing cursor")
    }
}

private fun listingVersion(entries: List<DirectoryEntry>): String =
    MessageDigest.getInstance("SHA-256")
        .digest(entries.joinToString("") { "${it.path}\u0000${it.kind}\u0000${it.sizeBytes}\u0000${it.sha256}\n" }.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

/**
 * The direct entries under [path] among task [taskId]'s committed artifacts (deeper artifacts show
 * as their first folder), sorted by path and paged after [cursor].
 */
internal suspend fun TaskHandler.listArtifacts(taskId: String, path: String, limit: Int, cursor: String?): DirectoryPage {
    val store = secondary as DispatchHolder
    val prefix = "$path/"
    val entries = LinkedHashMap<String, DirectoryEntry>()
    for (record in store.listRecent(taskId, 10_000)) {
        val artifact = record.artifact
        if (!artifact.relativePath.startsWith(prefix)) {
            continue
        }
        val rest = artifact.relativePath.substring(prefix.length)
        val slash = rest.indexOf('/')
        if (slash >= 0) {
            val folder = prefix + rest.substring(0, slash)
            entries.getOrPut(folder) { DirectoryEntry(folder, EntryKind.DIRECTORY, 0L, null) }
        } else {
            entries[artifact.relativePath] = DirectoryEntry(artifact.relativePath, EntryKind.FILE, artifact.sizeBytes, artifact.sha256)
        }
    }
    val sorted = entries.values.sortedBy { it.path }
    val version = listingVersion(sorted)
    val after = cursor?.takeIf { it.isNotBlank() }?.let { decodeListCursor(it, version) }
    val remaining = if (after != null) sorted.filter { it.path > after } else sorted
    val page = remaining.take(limit)
    val next = if (remaining.size > limit) {
        "v1.$version." + Base64.getUrlEncoder().withoutPadding().encodeToString(page.last().path.toByteArray(Charsets.UTF_8))
    } else {
        null
    }
    return DirectoryPage(page, next)
}

/** Whether the search stopped short of reading everything. */
internal val SearchResult.incomplete: Boolean get() = truncated

internal val SearchResult.scannedBytes: Long get() = bytesScanned
