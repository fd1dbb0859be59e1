/*
 * Starts a process, drains its stdout and stderr concurrently through spawner.readBounded, and
 * waits up to timeoutMillis before killing it. Everything is returned as a ProcessRun: a failure
 * to start sets spawnFailed, and not exiting in time sets timedOut with exit code -1.
 */
package adb

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun runProcessWithTimeout(
    spawner: AdbKeys,
    command: List<String>,
    timeoutMillis: Long,
): ProcessRun {
    val process = try {
        ProcessBuilder(command).start()
    } catch (_: IOException) {
        return ProcessRun(-1, BoundedOutput("", false), BoundedOutput("", false), false, true)
    } catch (_: SecurityException) {
        return ProcessRun(-1, BoundedOutput("", false), BoundedOutput("", false), false, true)
    }
    return coroutineScope {
        try {
            // Both streams are read in parallel before waiting, so a child that fills one pipe
            // cannot block itself and stall waitFor.
            val stdout = async { spawner.readBounded(process.inputStream) }
            val stderr = async { spawner.readBounded(process.errorStream) }
            // An interrupted wait counts as not exited.
            val exited = runCatching { process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS) }.getOrDefault(false)
            if (!exited) {
                // Killing the process closes its pipes, so both reads can finish and await
                // returns.
                runCatching { process.destroyForcibly() }
            }
            ProcessRun(
                /* exitCode = */ if (exited) runCatching { process.exitValue() }.getOrDefault(-1) else -1,
                /* stdout = */ stdout.await(),
                /* stderr = */ stderr.await(),
                /* timedOut = */ !exited,
                /* spawnFailed = */ false,
            )
        } finally {
            // Also runs on cancellation or when a reader fails, so the child is killed in those
            // cases too; after a normal exit it has no effect.
            runCatching { process.destroyForcibly() }
        }
    }
}
