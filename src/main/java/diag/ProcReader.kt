package diag

import java.io.File

/** Reads a /proc file for diagnostics (ModelAgentRunner logs its uid, fds, sockets and RSS). */
object ProcReader {
    /** The file's lines, or null when it cannot be read. */
    @JvmStatic
    fun readLines(path: String): List<String>? = try {
        File(path).readLines()
    } catch (e: Exception) {
        null
    }
}
