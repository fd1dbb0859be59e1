package scan

import app.recovery.AgentRunOutcome
import app.recovery.BackupEntry
import app.recovery.BackupSkipped
import app.recovery.MaintenanceErrorCode
import app.recovery.KeyedComparator
import app.recovery.MaintenanceFailure
import java.io.File
import java.io.FileInputStream
import java.nio.file.Files
import java.security.MessageDigest
import kotlin.jvm.internal.Ref

/*
 * The backup planner's walk (McaServiceHub.createBackup, kind 14: its scanner is the ToolHelper
 * holding the BackupLimits that MultiTaskLambda kind 4 reads back). Worked out from createBackup,
 * which walks each root's children in name order into entries, digests (archive path -> physical
 * file, as GeckoUtils.writeBackupArchive reads BackupSelection.physicalFiles), skipped and the byte
 * total, and stops at the first error; and from BackupLimits' figures and AgentRunOutcome's reasons.
 */

/** BackupLimits.maxEntries. */
private const val MAX_ENTRIES = 200000

/** BackupLimits.maxTotalBytes. */
private const val MAX_TOTAL_BYTES = 8589934592L

/** BackupLimits.maxEntryBytes. */
private const val MAX_ENTRY_BYTES = 2147483648L

/** BackupLimits.maxPathChars. */
private const val MAX_PATH_CHARS = 1024

/**
 * Adds file (archive path path) to the plan: a directory's children in name order, a regular file as
 * one BackupEntry with its SHA-256. Symbolic links, unreadable and oversized files are recorded as
 * skipped; a file seen before under another path (by canonical path) is not added twice. The first
 * limit that fails is stored in firstError and ends the walk.
 */
fun scanEntry(
    firstError: Ref.ObjectRef<Any?>,
    scanner: app.dispatch.ToolHelper,
    visited: HashSet<Any?>,
    entries: ArrayList<Any?>,
    totalBytes: Ref.LongRef,
    digests: LinkedHashMap<Any?, Any?>,
    skipped: ArrayList<Any?>,
    file: File,
    path: String,
    depth: Int,
) {
    if (firstError.element != null) {
        return
    }
    if (path.length > MAX_PATH_CHARS) {
        firstError.element = MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "backup path is too long: " + path.take(80), false, null)
        return
    }
    if (Files.isSymbolicLink(file.toPath())) {
        skipped.add(BackupSkipped(path, AgentRunOutcome.SYMLINK))
        return
    }
    val canonical = runCatching { file.canonicalPath }.getOrNull()
    if (canonical == null || !file.canRead()) {
        skipped.add(BackupSkipped(path, AgentRunOutcome.UNREADABLE))
        return
    }
    if (!visited.add(canonical)) {
        return
    }
    if (file.isDirectory) {
        val children = file.listFiles()
        if (children == null) {
            skipped.add(BackupSkipped(path, AgentRunOutcome.UNREADABLE))
            return
        }
        for (child in children.sortedWith(KeyedComparator(0) as Comparator<File>)) {
            scanEntry(firstError, scanner, visited, entries, totalBytes, digests, skipped, child, path + "/" + child.name, depth + 1)
            if (firstError.element != null) {
                return
            }
        }
        return
    }
    if (!file.isFile) {
        skipped.add(BackupSkipped(path, AgentRunOutcome.UNREADABLE))
        return
    }
    val size = file.length()
    if (size > MAX_ENTRY_BYTES) {
        skipped.add(BackupSkipped(path, AgentRunOutcome.TOO_LARGE))
        return
    }
    if (entries.size >= MAX_ENTRIES) {
        firstError.element = MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "backup has more than $MAX_ENTRIES entries", false, null)
        return
    }
    if (totalBytes.element + size > MAX_TOTAL_BYTES) {
        firstError.element = MaintenanceFailure(MaintenanceErrorCode.SPACE_INSUFFICIENT, "backup exceeds $MAX_TOTAL_BYTES bytes", false, null)
        return
    }
    val sha256 = try {
        sha256Hex(file)
    } catch (e: java.io.IOException) {
        skipped.add(BackupSkipped(path, AgentRunOutcome.UNREADABLE))
        return
    }
    entries.add(BackupEntry(path, sha256, size))
    digests[path] = file
    totalBytes.element += size
}

private fun sha256Hex(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    FileInputStream(file).use { input ->
        val buffer = ByteArray(65536)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
