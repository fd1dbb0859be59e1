/*
 * Searches the files under a task path or an artifact path for a literal query. It returns each
 * hit with its logical path, 1-based line number and a snippet. Files come from the task root (one
 * file, or handler.collectFiles for a directory) or from the run's artifact list (exact path, else
 * a path prefix). Each file is read under an 8 MiB per-file and 32 MiB total budget, strictly
 * decoded as UTF-8 and split into lines. The result counts as truncated when any file is cut,
 * skipped or unopenable, or when a limit stops the scan.
 */
package app.agent2

import agent.SearchMatch
import agent.SearchResult
import app.agent.admin.DispatchHolder
import app.agent.admin.TaskHandler
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import java.nio.file.Files

class FileGrepTask(private val maxMatches: Int, private val handler: TaskHandler, private val query: String, private val rawPath: String, private val projectId: String, private val runId: String) {
    suspend fun invoke(): SearchResult {
        val files: List<FileEntry>
        var swallowed = false
        // The bound counts code points, not UTF-16 chars, so 256 emoji (512 chars) still pass.
        if (query.length == 0 || query.codePointCount(0, query.length) > 256) {
            throw handler.invalidInput("query must contain 1..256 characters")
        }
        handler.checkInRange(maxMatches, 100, "maxMatches")
        val logicalRoot = if (rawPath.isBlank()) "inputs" else PathGuard.validatePath(rawPath, allowArtifacts = true)
        val root = PathGuard.taskRoot(handler.getPrimary(), projectId, runId, false)
        var allowSwallow = false
        if (!handler.isArtifactsPath(logicalRoot)) {
            // Non-artifact paths are resolved against the task root and must exist and not be a
            // symbolic link themselves.
            val startFile = PathGuard.resolveSafePath(root, logicalRoot)
            if (!startFile.exists()) {
                throw InvalidAgentStateException("COMMAND_NOT_FOUND", "search path was not found")
            }
            if (Files.isSymbolicLink(startFile.toPath())) {
                throw handler.invalidInput("search path is a symbolic link")
            }
            if (startFile.isFile) {
                // While allowSwallow is true, a non-UTF-8 file throws below instead of being
                // skipped. It is set only for a single named file or an exact artifact match.
                allowSwallow = true
                files = listOf(FileEntry(startFile, logicalRoot))
            } else {
                val collected = ArrayList<File>()
                handler.collectFiles(File(root, "artifacts"), startFile, collected)
                files = collected.map { FileEntry(it, PathGuard.relativePath(root, it)) }
            }
        } else {
            val artifacts = (handler.getSecondary() as DispatchHolder).listRecent(runId, 10_000)
            val exact = artifacts.firstOrNull { it.artifact.path == logicalRoot }
            if (exact != null) {
                allowSwallow = true
                files = listOf(handler.openArtifactFile(root, exact, allowMissingFile = true))
            } else {
                // The trailing slash limits the match to whole path segments: "artifacts/out"
                // matches "artifacts/out/a.txt" but not "artifacts/outer.txt".
                val prefix = if (logicalRoot == "artifacts") "artifacts/" else "$logicalRoot/"
                val matching = artifacts
                    .filter { it.artifact.path.startsWith(prefix) }
                val sorted = matching.sortedWith(SortComparator(3))
                val opened = ArrayList<FileEntry>()
                for (artifact in sorted) {
                    val liveArtifact = artifact
                    // An artifact that cannot be opened is dropped rather than failing the search,
                    // and swallowed then marks the result truncated.
                    val result: Result<FileEntry> = runCatching { handler.openArtifactFile(root, liveArtifact, allowMissingFile = false) }
                    if (result.isFailure) {
                        swallowed = true
                    }
                    val storedBy = result.getOrNull()
                    if (storedBy != null) {
                        opened.add(storedBy)
                    }
                }
                allowSwallow = false
                files = opened
            }
        }
        var byteLimited = swallowed
        val matches = ArrayList<SearchMatch>(maxMatches)
        var consumed = 0L
        var limitHit = false
        // Set when the total byte budget is used up; the result then counts as truncated.
        var skipDecode = false
        loop@ for (file in files) {
            // Once the match limit is reached no further files are scanned.
            if (limitHit) break@loop
            // Example: with 30 MiB consumed and a 10 MiB file, remaining is 2 MiB, limit is
            // min(10, 8, 2) = 2 MiB, and the file is flagged as cut.
            val remaining = 32L * 1024L * 1024L - consumed
            if (remaining <= 0L) {
                skipDecode = true
                break@loop
            }
            val length = file.file.length()
            val limit = minOf(length, minOf(8L * 1024L * 1024L, remaining))
            if (file.file.length() > limit) {
                byteLimited = true
            }
            var raw: ByteArray
            if (limit <= 0L) {
                raw = ByteArray(0)
            } else {
                val size = minOf(limit, 8L * 1024L * 1024L).toInt()
                raw = ByteArray(size)
                FileInputStream(file.file).use { stream ->
                    var filled = 0
                    // A read may return fewer bytes than asked, so this loops until the buffer is
                    // full or the stream ends. A short file shrinks raw, so consumed counts only
                    // the bytes actually read.
                    while (filled < size) {
                        val read = stream.read(raw, filled, size - filled)
                        if (read < 0) break
                        filled += read
                    }
                    if (filled != size) {
                        raw = raw.copyOf(filled)
                    }
                }
            }
            consumed += raw.size.toLong()
            val text = try {
                val malformed = CodingErrorAction.REPORT
                java.nio.charset.StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(malformed)
                    .onUnmappableCharacter(malformed)
                    .decode(ByteBuffer.wrap(if (length > limit) trimPartialUtf8(raw) else raw))
                    .toString()
            } catch (_: Exception) {
                null
            }
            // An explicitly named single file that is not UTF-8 is an input error. In a multi-file
            // scan the file is skipped and the result marked truncated. A read cut mid-sequence
            // is first trimmed back to the last whole character.
            if (text == null) {
                if (allowSwallow) {
                    throw InvalidAgentStateException("TOOL_INPUT_INVALID", "file content is not valid UTF-8 text")
                }
                byteLimited = true
                continue@loop
            }
            var cursor = 0
            var line = 1
            // Using <= lets text ending in '\n' yield one final empty line. Only '\n' splits
            // lines, and a trailing '\r' is removed so CRLF text matches the same way.
            outer@ while (cursor <= text.length) {
                val next = text.indexOf('\n', cursor)
                val rawLine = text.substring(cursor, if (next < 0) text.length else next)
                val value = rawLine.removeSuffix("\r")
                var offset = 0
                while (true) {
                    val found = value.indexOf(query, offset)
                    if (found < 0) break
                    // This trips only when a further hit is found after maxMatches are stored, so
                    // exactly maxMatches hits is not marked truncated.
                    if (matches.size == maxMatches) {
                        byteLimited = true
                        limitHit = true
                        break@outer
                    }
                    val snippet = if (value.length <= 512) {
                        value
                    } else {
                        // Example: a hit at index 1000 in a 2000-char line gives chars 904 to
                        // 1415. A trailing high surrogate is dropped so no half character is kept.
                        val start = maxOf(0, found - 96)
                        var end = minOf(value.length, start + 512)
                        if (end < value.length && value[end - 1].isHighSurrogate()) {
                            end -= 1
                        }
                        value.substring(start, end)
                    }
                    matches.add(SearchMatch(file.logicalPath, line, snippet))
                    // Skipping the whole query keeps hits from overlapping: "aa" in "aaaa" matches
                    // at 0 and 2.
                    offset = found + maxOf(1, query.length)
                }
                if (next < 0) break@outer
                cursor = next + 1
                line += 1
            }
        }
        return SearchResult(matches, byteLimited || skipDecode, consumed)
    }

    /**
     * Steps back over at most three continuation bytes to the last lead byte, and drops that
     * sequence if it needs more bytes than remain. Example: a tail E2 82 gives back = 1, and lead
     * E2 needs 3 > 2, so both bytes go. A tail ending in an ASCII byte is returned whole.
     */
    private fun trimPartialUtf8(raw: ByteArray): ByteArray {
        var i = raw.size
        var back = 0
        while (i > 0 && back < 3 && (raw[i - 1].toInt() and 0xC0) == 0x80) { i--; back++ }
        if (i == 0) return raw
        val lead = raw[i - 1].toInt() and 0xFF
        val need = when { lead >= 0xF0 -> 4; lead >= 0xE0 -> 3; lead >= 0xC0 -> 2; else -> 1 }
        return if (need > back + 1) raw.copyOf(i - 1) else raw
    }
}
