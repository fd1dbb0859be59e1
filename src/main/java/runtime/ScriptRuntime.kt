package runtime

import dsh.vscreen.ProcessOutcome
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The runtime a tool package's scripts run against, and the process runner the root probe uses
 * (worked out from AgentTaskController.executeTool, which reads the package snapshot's manifest and
 * scripts, and probeRoot, which runs `su -c "id -u"` with a 4 s bound and small output caps).
 */
class ScriptRuntime(
    /** The package's ExecutableToolPackageManifest, when this runtime holds a package snapshot. */
    @JvmField val manifest: Any? = null,
    /** The package's scripts by entry path. */
    @JvmField val scripts: Map<String, String> = emptyMap(),
) {
    /**
     * Runs [argv] with the extra [environment], waiting at most [timeoutMillis]; keeps at most
     * [maxStdoutBytes] of standard output and [maxStderrBytes] of standard error. A process that
     * cannot be started, or that outlives the bound (it is then killed), is not completed.
     */
    suspend fun run(
        argv: List<String>,
        environment: Map<String, String>?,
        timeoutMillis: Long,
        maxStdoutBytes: Int,
        maxStderrBytes: Int,
    ): ProcessOutcome = withContext(Dispatchers.IO) {
        val builder = ProcessBuilder(argv)
        environment?.let { builder.environment().putAll(it) }
        val process = try {
            builder.start()
        } catch (e: IOException) {
            return@withContext ProcessOutcome(false, false, -1, "", e.message.orEmpty().take(maxStderrBytes))
        }
        process.outputStream.close()
        val stdout = ByteArrayOutputStream()
        val stderr = ByteArrayOutputStream()
        val readers = listOf(
            Thread { drain(process.inputStream, stdout, maxStdoutBytes) },
            Thread { drain(process.errorStream, stderr, maxStderrBytes) },
        )
        readers.forEach { it.start() }
        val exited = process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)
        if (!exited) {
            process.destroyForcibly()
        }
        readers.forEach { it.join(500L) }
        ProcessOutcome(
            exited,
            !exited,
            if (exited) process.exitValue() else -1,
            stdout.toString(Charsets.UTF_8.name()),
            stderr.toString(Charsets.UTF_8.name()),
        )
    }

    private fun drain(input: InputStream, sink: ByteArrayOutputStream, limit: Int) {
        val buffer = ByteArray(512)
        try {
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                val room = limit - sink.size()
                if (room > 0) sink.write(buffer, 0, minOf(read, room))
            }
        } catch (e: IOException) {
            // The stream closes when the process is killed.
        }
    }
}
