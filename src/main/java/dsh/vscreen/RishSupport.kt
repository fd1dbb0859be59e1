package dsh.vscreen

import android.util.Log
import app.chat4.ScreenCaptureTask
import app.recovery2.PayloadHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The privileged (Shizuku rish) command route ShizukuProbe runs on, worked out from ShizukuProbe:
 * its runner holds the dispatcher commands run on (secondary slot), a command is an Options set run by
 * PrivilegedCommand2 with bounded stdout/stderr, and rish invocations are built by RishCommandFactory.
 */

/** One privileged command: argv, wall-clock bound, output bounds, runner, environment, log label. */
internal class Options(
    val argv: List<String>,
    val timeoutMillis: Long,
    val stdoutLimitBytes: Int,
    val stderrLimitBytes: Int,
    val runner: PayloadHolder,
    val environment: Map<String, String>,
    val outputLabel: String?,
)

/** How one privileged command ended. exitCode is -1 when the process did not start or did not exit. */
internal class PrivilegedOutcome(
    val started: Boolean,
    val exitCode: Int,
    val stdout: String,
    val stderr: String,
    val timedOut: Boolean,
    val stdoutTruncated: Boolean,
    val stderrTruncated: Boolean,
)

/** Runs a privileged command as a child process with bounded output and a wall-clock bound. */
internal object PrivilegedCommand2 {
    fun run(options: Options): PrivilegedOutcome {
        val process = try {
            ProcessBuilder(options.argv).apply { environment().putAll(options.environment) }.start()
        } catch (e: Exception) {
            return PrivilegedOutcome(false, -1, "", e.javaClass.simpleName + ": " + e.message.orEmpty(), false, false, false)
        }
        runCatching { process.outputStream.close() }
        val stdout = BoundedReader(process.inputStream, options.stdoutLimitBytes)
        val stderr = BoundedReader(process.errorStream, options.stderrLimitBytes)
        stdout.start()
        stderr.start()
        val exited = process.waitFor(options.timeoutMillis.coerceAtLeast(1L), TimeUnit.MILLISECONDS)
        if (!exited) {
            process.destroyForcibly()
            process.waitFor(1, TimeUnit.SECONDS)
        }
        stdout.join(1000)
        stderr.join(1000)
        runCatching { process.inputStream.close() }
        runCatching { process.errorStream.close() }
        process.destroy()
        val outcome = PrivilegedOutcome(
            true,
            if (exited) process.exitValue() else -1,
            stdout.text(),
            stderr.text(),
            !exited,
            stdout.truncated,
            stderr.truncated,
        )
        options.outputLabel?.let { label ->
            runCatching { Log.d("McaPrivileged", "$label exit=${outcome.exitCode} timedOut=${outcome.timedOut}") }
        }
        return outcome
    }

    /** Drains one stream on a daemon thread, keeping at most limit bytes. */
    private class BoundedReader(private val input: InputStream, private val limit: Int) : Thread() {
        private val kept = ByteArrayOutputStream()
        @Volatile var truncated = false

        init {
            isDaemon = true
        }

        override fun run() {
            val buffer = ByteArray(4096)
            runCatching {
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    val room = limit - kept.size()
                    if (room > 0) kept.write(buffer, 0, minOf(room, read))
                    if (read > room) truncated = true
                }
            }
        }

        fun text(): String = synchronized(kept) { kept.toString(Charsets.UTF_8.name()) }
    }
}

/** An argv and environment that run one shell command through the rish loader dex. */
internal class RishInvocation(val argv: List<String>, val environment: Map<String, String>)

/** Builds rish invocations: app_process with the Shizuku loader dex on its class path. */
internal object RishCommandFactory {
    private const val LOADER_CLASS = "rikka.shizuku.shell.ShizukuShellLoader"

    /** Throws IllegalArgumentException when the dex is unusable or the command is not a single line. */
    fun createInvocation(dex: File, apkPath: String, command: String, processName: String): RishInvocation {
        require(dex.isFile && dex.canRead()) { "the rish loader dex is missing or unreadable" }
        // A writable dex could be swapped under the loader.
        require(!dex.canWrite()) { "the rish loader dex must not be writable" }
        require(apkPath.isNotBlank()) { "the Shizuku APK path is empty" }
        require(command.isNotBlank() && command.none { it == '\u0000' || it == '\n' }) { "the rish command must be one non-empty line" }
        return RishInvocation(
            listOf(
                "/system/bin/app_process",
                "-Djava.class.path=" + dex.absolutePath,
                "/system/bin",
                "--nice-name=$processName",
                LOADER_CLASS,
                "-c",
                command,
            ),
            mapOf("RISH_APPLICATION_ID" to apkPath),
        )
    }
}

/** The dispatcher privileged commands run on: the runner's secondary slot, else IO. */
internal fun PayloadHolder.getSecondary(): CoroutineContext = secondary as? CoroutineContext ?: Dispatchers.IO

/** Runs one command on the runner's dispatcher (no log label). */
internal suspend fun PayloadHolder.run(
    argv: List<String>,
    environment: Map<String, String>,
    timeoutMillis: Long,
    stdoutLimitBytes: Int,
    stderrLimitBytes: Int,
): PrivilegedOutcome = withContext(getSecondary()) {
    PrivilegedCommand2.run(Options(argv, timeoutMillis, stdoutLimitBytes, stderrLimitBytes, this@run, environment, null))
}

/** The provisioned rish loader dex, or null when none is provisioned. */
internal fun ScreenCaptureTask.provide(): File? = when (val value = b()) {
    is File -> value
    is String -> File(value)
    else -> null
}

/** Shizuku channel states: classification of a command outcome and the texts each state shows. */
internal object ShizukuStates {
    /** Null when the outcome says nothing about the channel (the caller keeps its state). */
    @JvmStatic
    fun classifyShizukuOutcome(outcome: PrivilegedOutcome): ProbeState? {
        val err = outcome.stderr.lowercase()
        return when {
            !outcome.started -> ProbeState.DEX_UNUSABLE
            "not installed" in err -> ProbeState.NOT_INSTALLED
            "permission" in err || "not authorized" in err -> ProbeState.PERMISSION_DENIED
            "not running" in err || "binder" in err && "dead" in err -> ProbeState.SERVER_NOT_RUNNING
            "classnotfound" in err || "class not found" in err -> ProbeState.DEX_UNUSABLE
            outcome.timedOut -> ProbeState.LOST
            outcome.exitCode == 0 -> ProbeState.READY
            else -> null
        }
    }

    @JvmStatic
    fun describeShizukuState(state: ProbeState): String = when (state) {
        ProbeState.UNKNOWN -> "the Shizuku channel has not been probed yet"
        ProbeState.NOT_INSTALLED -> "the Shizuku manager package is not installed"
        ProbeState.SERVER_NOT_RUNNING -> "Shizuku is installed but its service is not running; start Shizuku and retry"
        ProbeState.PERMISSION_DENIED -> "MCA has no Shizuku permission; grant it in the Shizuku app and retry"
        ProbeState.DEX_UNUSABLE -> "the rish loader dex is missing, unreadable, writable, or from an incompatible Shizuku"
        ProbeState.LOST -> "the privileged channel stopped answering; re-probe before the next command"
        ProbeState.READY -> "the Shizuku shell answered as uid 2000"
    }

    /** Control characters dropped, whitespace trimmed, cut to 200 characters; null when nothing is left. */
    @JvmStatic
    fun sanitizeLabel(text: String?): String? =
        text?.filter { it >= ' ' }?.trim()?.take(200)?.takeIf { it.isNotEmpty() }
}
