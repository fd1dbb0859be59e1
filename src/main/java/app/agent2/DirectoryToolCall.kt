/*
 * Serves two file tools for an agent task: listing one directory level and searching for literal
 * text. listDirectory builds a listing page either through the handler, for scoped paths, or by
 * reading the task's directory on disk. For a disk listing, it hashes the sorted children into a
 * version string that goes into every paging cursor. listDirectoryTool and searchFilesTool check
 * and bound the tool arguments, call the file port, and sort its results again. They then render
 * JSON and a summary through ToolResults, and a port failure becomes a failed result.
 */
package app.agent2

import app.fileport.DirectoryEntry
import app.fileport.DirectoryPage
import app.fileport.EntryKind
import app.fileport.FileScope
import app.fileport.PortFailure
import app.fileport.PortSuccess
import agent.SearchMatch
import app.fileport.ToolCall
import app.json.JsonNullValue
import app.json.JsonStringValue
import app.agent.admin.TaskHandler
import app.toolargs.ToolArgs
import app.tools.FileTools
import app.tools.InvalidToolArgument
import app.tools.ToolResults
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.util.Base64

suspend fun listDirectory(
    handler: TaskHandler,
    limit: Int,
    path: String,
    subPath: String,
    taskName: String,
    versionCursor: String?
): DirectoryPage {
    handler.checkInRange(limit, 200, "list limit")
    // A blank path means the "inputs" folder; any other path goes through PathGuard.validatePath
    // before use.
    val resolvedPath = if (path.isBlank()) "inputs" else PathGuard.validatePath(path, true)
    val files = ArtifactPaths.taskRoot(handler.primary as File, subPath, taskName, false)
    // Paths with a file scope go to handler.listArtifacts, and everything below this point is
    // skipped.
    if (TaskHandler.hasFileScope(resolvedPath)) {
        return handler.listArtifacts(taskName, resolvedPath, limit, versionCursor)
    }

    // Direct file listing: collect, filter, sort and paginate the children of the directory.
    val dir = ArtifactPaths.resolveSafePath(files, PathGuard.validatePath(resolvedPath, true))
    if (!dir.isDirectory) {
        throw SessionState("TOOL_INPUT_INVALID", "'$resolvedPath' is not a directory")
    }
    // A null from listFiles becomes an empty list. Symbolic links are dropped, and so is the
    // .versions folder directly under artifacts.
    val children = dir.listFiles()?.toList().orEmpty()
        .filterNot { java.nio.file.Files.isSymbolicLink(it.toPath()) }
        .filterNot { it.isDirectory && it.parentFile == File(files, "artifacts") && it.name == ".versions" }
        .sortedWith(FileOrderComparator(files, 0))
    // The check runs on the filtered children, so entries that were dropped do not count toward
    // the 10000 cap.
    if (children.size > 10000) {
        throw SessionState("LIST_LIMIT_EXCEEDED", "directory has more than 10000 entries")
    }

    // Compute version
    val listVersion = MessageDigest.getInstance("SHA-256")
        .digest(children.joinToString("") { "${it.name}\u0000${if (it.isDirectory) "D" else "F"}\u0000${it.length()}\u0000${it.lastModified()}\n" }.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

    // A blank cursor is treated like no cursor, so the listing starts from the first page.
    val cursorVal = versionCursor?.takeIf { it.isNotBlank() }
    // decodeListCursor is given the version just computed, so a cursor is checked against the
    // current state of the directory.
    val after = cursorVal?.let { decodeListCursor(it, listVersion) }
    // Children are kept only when their relative path is greater than the decoded path by plain
    // string comparison.
    val filtered = if (after != null) children.filter { ArtifactPaths.relativePath(files, it) > after } else children
    val page = filtered.take(limit)
    // Directories report sizeBytes as 0, and no sha256 is computed here.
    val entries = page.map { file ->
        DirectoryEntry(
            ArtifactPaths.relativePath(files, file),
            if (file.isDirectory) EntryKind.DIRECTORY else EntryKind.FILE,
            if (file.isFile) file.length() else 0L,
            null
        )
    }
    // Cursor format: v1.<listing version>.<base64url of the last path on this page>
    val nextCursor = if (filtered.size > limit) {
        "v1.$listVersion." + Base64.getUrlEncoder().withoutPadding().encodeToString(entries.last().path.toByteArray(Charsets.UTF_8))
    } else null
    return DirectoryPage(entries, nextCursor)
}

suspend fun listDirectoryTool(
    call: ToolCall,
    tools: FileTools,
    scope: FileScope
) = run {
    val args = ToolArgs.parse(call)
    ToolArgs.rejectUnknown(args, setOf("path", "limit", "cursor"))
    val path = ToolArgs.normalizePath(ToolArgs.path(args))
    // The limit defaults to 100 and is bounded to the range 1 to 200.
    val limit = ToolArgs.boundedLong(args, "limit", 100L, 1L, 200L).toInt()
    val cursorArg = args["cursor"]
    // A missing cursor and a JSON null cursor both ask for the first page. Any other value must be
    // a string of 1 to 1024 characters.
    val cursor: String? = if (cursorArg != null && cursorArg != JsonNullValue) {
        val text = (cursorArg as? JsonStringValue)?.value
            ?: throw InvalidToolArgument("Tool argument 'cursor' must be a string or null.", 0)
        if (text.length == 0 || text.length > 1024) {
            throw InvalidToolArgument("Tool argument 'cursor' is outside its length limits.", 0)
        }
        text
    } else null
    when (val result = tools.files.listDirectory(limit, scope.subPath, scope.taskName, path, cursor)) {
        is PortFailure -> ToolResults.fromFailure(call, tools.spec, result.failure)
        is PortSuccess -> {
            val listing = result.value
            // Entries are sorted again by path, so the output order does not depend on the order
            // the port returned.
            val entries = listing.entries.sortedWith(compareBy { it.path })
            // A port that returns more entries than the requested limit is reported as a failure
            // rather than trimmed.
            if (entries.size > limit) {
                ToolResults.failed(
                    call, tools.spec, "INTERNAL_INVARIANT",
                    "The file port returned more entries than the requested page limit.", false
                )
            } else {
                val array = JSONArray()
                for (entry in entries) {
                    array.put(
                        JSONObject().put("path", entry.path).put("kind", entry.kind.name)
                            .put("sizeBytes", entry.sizeBytes)
                            .put("sha256", entry.sha256 ?: JSONObject.NULL)
                    )
                }
                // The request's path, limit and cursor are echoed back next to the results.
                val json = JSONObject().put("path", path).put("limit", limit)
                    .put("cursor", cursor ?: JSONObject.NULL).put("count", entries.size)
                    .put("nextCursor", listing.nextCursor ?: JSONObject.NULL)
                    .put("entries", array)
                // Picks the singular "entry" when exactly one entry was listed.
                val summary = "Listed ${entries.size} direct entr${if (entries.size == 1) "y" else "ies"} under $path."
                ToolResults.succeeded(call, tools.spec, summary, json, emptyList<Any>(), false, tools.hook, 0)
            }
        }
    }
}

suspend fun searchFilesTool(
    call: ToolCall,
    tools: FileTools,
    scope: FileScope
) = run {
    val args = ToolArgs.parse(call)
    ToolArgs.rejectUnknown(args, setOf("query", "path", "maxMatches"))
    val query = ToolArgs.string(256, "query", args)
    if (query.length == 0) {
        throw InvalidToolArgument("Search query must contain at least one character.", 0)
    }
    // Every character below a space, U+0000 to U+001F, is rejected. Characters at or above a space
    // are allowed.
    for (ch in query) {
        if (ch < ' ') {
            throw InvalidToolArgument("Search query must not contain control characters.", 0)
        }
    }
    val path = ToolArgs.normalizePath(ToolArgs.path(args))
    val maxMatches = ToolArgs.boundedLong(args, "maxMatches", 20L, 1L, 100L).toInt()
    when (val result = tools.files.search(maxMatches, scope.subPath, scope.taskName, query, path)) {
        is PortFailure -> ToolResults.fromFailure(call, tools.spec, result.failure)
        is PortSuccess -> {
            val found = result.value
            // Matches are ordered by path, then by line number.
            val sorted = found.matches.sortedWith(compareBy({ it.path }, { it.line }))
            // Snippets longer than 240 characters are cut and end with an ellipsis.
            val trimmed = sorted.map {
                // A 300-character snippet becomes its first 239 characters plus an ellipsis, 240
                // characters in all.
                SearchMatch(it.path, it.line, if (it.snippet.length > 240) it.snippet.take(239) + "\u2026" else it.snippet)
            }
            // Compares each trimmed snippet with its original to find out whether any snippet was
            // cut.
            val snippetsCut = trimmed.indices.any { trimmed[it].snippet != sorted[it].snippet }
            val overLimit = trimmed.size > maxMatches
            val shown = if (overLimit) trimmed.take(maxMatches) else trimmed
            // The result counts as partial when the port reports an incomplete scan, when matches
            // go past maxMatches, or when any snippet was cut.
            val partial = found.incomplete || overLimit || snippetsCut
            val array = JSONArray()
            for (match in shown) {
                array.put(JSONObject().put("path", match.path).put("line", match.line).put("snippet", match.snippet))
            }
            val json = JSONObject().put("query", query).put("path", path).put("maxMatches", maxMatches)
                .put("matchCount", shown.size)
                .put("matches", array).put("complete", !partial).put("truncated", partial)
                .put("scannedBytes", found.scannedBytes)
                .put("scanLimits", JSONObject().put("totalBytes", 33554432L).put("perFileBytes", 8388608L))
            val scanNote = if (partial) "partial scan." else "complete scan."
            val summary = "Searched for the literal query under $path; ${shown.size} match(es), $scanNote"
            // The partial flag is passed to ToolResults.succeeded as well as being written into
            // the JSON.
            ToolResults.succeeded(call, tools.spec, summary, json, emptyList<Any>(), partial, tools.hook, 0)
        }
    }
}
