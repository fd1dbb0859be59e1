package adb

import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/*
 * The process steps RootChannel and runProcessWithTimeout call. Worked out from those callers:
 * RootChannel reports "output exceeded 262144 bytes" when either stream's capture overflowed, and
 * runs every su call through runTimed on its io dispatcher.
 */

/** The most bytes of one process stream that are kept. */
internal const val STREAM_LIMIT_BYTES = 262144

/**
 * Reads the stream to its end, keeping the first STREAM_LIMIT_BYTES bytes as UTF-8 text; the rest
 * is read and dropped so the child never blocks on a full pipe, and marks the capture overflowed.
 */
internal fun AdbKeys.readBounded(stream: InputStream): BoundedOutput {
    val kept = ByteArrayOutputStream()
    var overflowed = false
    val buffer = ByteArray(8192)
    stream.use { input ->
        while (true) {
            val read = runCatching { input.read(buffer) }.getOrDefault(-1)
            if (read < 0) break
            val room = STREAM_LIMIT_BYTES - kept.size()
            if (read > room) overflowed = true
            if (room > 0) kept.write(buffer, 0, minOf(room, read))
        }
    }
    return BoundedOutput(kept.toString(Charsets.UTF_8.name()), overflowed)
}

/** Runs a host command on the given dispatcher (runProcessWithTimeout). */
internal object TimedProcessRunner {
    suspend fun runTimed(
        spawner: AdbKeys,
        command: List<String>,
        timeoutMillis: Long,
        io: CoroutineDispatcher,
    ): ProcessRun = withContext(io) { runProcessWithTimeout(spawner, command, timeoutMillis) }
}
