package app.launch

import account.LaunchEntry
import account.LaunchUriParser
import app.process2.DshNodeExecutable
import app.process2.ExecStrategy
import app.process2.ProcessTreeKiller
import app.process2.ProcessUtils
import app.payload.PayloadManifest
import kotlinx.coroutines.delay
import pluginclient.LoadResult
import pluginclient.LoaderConfig
import pluginclient.Ready
import java.io.File
import java.util.LinkedHashMap

/*
 * The parts NodeRuntimeLauncher is built from, worked out from its launch steps and from the Java
 * launch classes beside it (NodeProbe's direct/linker64 probe, LaunchRequest's hooks, ProcessTreeKiller's
 * process, root pid and ring log, LaunchUriParser's entry line, LoaderConfig's loopback transport).
 */

/** A value read at launch time (the native library dir, a fresh process-tree killer). */
typealias Provider<T> = () -> T

/** Links the probed Node command onto PATH under the payload root (best effort). */
typealias PathLinker = (DshNodeExecutable, File) -> Unit

/** The launcher's log line sink. */
fun interface Sink {
    fun i(message: String)
}

/** How the packaged Node library is probed: the process helper and the per-command timeout. */
class NodeExecStrategy(
    @JvmField val processUtils: ProcessUtils,
    @JvmField val commandTimeout: Long,
)

/** The probed Node executable: its command (argv prefix + strategy) and its `--version` text. */
class NodeExec(
    val command: DshNodeExecutable,
    val version: String,
) {
    /** Only the direct native-library start may run under the app's spawn filter as is. */
    val skipSeccompForSpawn: Boolean get() = command.strategy == ExecStrategy.LINKER64

    override fun toString(): String = "NodeExec(command=$command, version=$version)"
}

/** The outcome of the request's gateway step (its pre-initialize seed hook). */
sealed class GatewayResult {
    object Ready : GatewayResult() {
        override fun toString(): String = "Ready"
    }

    class Refused(val message: String, val diagnostics: String?) : GatewayResult() {
        override fun toString(): String = "Refused(message=$message, diagnostics=$diagnostics)"
    }
}

/** Runs the request's seed hook; a hook that throws refuses the launch. */
@Suppress("UNCHECKED_CAST")
suspend fun LaunchRequest.gateway(): GatewayResult {
    val hook = seed ?: return GatewayResult.Ready
    return try {
        (hook as suspend () -> Any?).invoke()
        GatewayResult.Ready
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        GatewayResult.Refused("the launch gateway refused the start", e.javaClass.simpleName + ": " + e.message.orEmpty())
    }
}

/** The environment the host process is started with. */
@Suppress("UNCHECKED_CAST")
val LaunchRequest.launchEnvironment: Map<String, String>
    get() = (environment as Map<String, String>?) ?: emptyMap()

/** The manifest's payload identity in log lines: its payload version. */
val PayloadManifest.payloadId: String get() = payloadVersion

/** The directory the Node probe runs in (NodeProbe runs it in the workspace). */
val LaunchProfile.probeDir: File get() = roots.workspace

/** The entry is only accepted from a loopback origin (LaunchUriParser's rule). */
val LaunchProfile.localEntryOnly: Boolean get() = true

/** Lines carrying the entry are recognised by LaunchUriParser itself; no extra prefix is required. */
val LaunchProfile.markerPrefix: String get() = ""

/** Probes the packaged Node library: directly first, then through /system/bin/linker64. */
object ChildProcessProbe {
    fun resolveNode(
        nodeBinary: File,
        workingDir: File,
        strategy: NodeExecStrategy,
        readinessCheck: LoaderConfig,
    ): Result<NodeExec> = runCatching {
        require(nodeBinary.isFile) { "node library ${nodeBinary.name} is not a file" }
        val environment = LinkedHashMap<String, String>()
        val direct = ProcessUtils.runCommand(listOf(nodeBinary.absolutePath, "--version"), environment, workingDir, strategy.commandTimeout)
        if (!direct.timedOut && direct.exitCode == 0 && ProcessUtils.isVersionTag(direct.stdout)) {
            return@runCatching NodeExec(DshNodeExecutable(listOf(nodeBinary.absolutePath), ExecStrategy.NATIVE_LIBRARY), direct.stdout.trim())
        }
        val linker = ProcessUtils.runCommand(
            listOf("/system/bin/linker64", nodeBinary.absolutePath, "--version"), environment, workingDir, strategy.commandTimeout,
        )
        if (!linker.timedOut && linker.exitCode == 0 && ProcessUtils.isVersionTag(linker.stdout)) {
            return@runCatching NodeExec(
                DshNodeExecutable(listOf("/system/bin/linker64", nodeBinary.absolutePath), ExecStrategy.LINKER64),
                linker.stdout.trim(),
            )
        }
        throw IllegalStateException(
            "direct[exit=${direct.exitCode},timedOut=${direct.timedOut},err=${direct.stderr.take(200)}] " +
                "linker64[exit=${linker.exitCode},timedOut=${linker.timedOut},err=${linker.stderr.take(200)}]",
        )
    }
}

/**
 * Starts the host process for this killer: records the process and its root pid, drains its
 * stdout and stderr line by line into the killer's ring log (where awaitEntry looks for the entry),
 * and records the exit code in killedPid when the process ends.
 */
fun ProcessTreeKiller.start(argv: List<*>, environment: Map<String, String>, skipSeccomp: Boolean) {
    val builder = ProcessBuilder(argv.map { it.toString() })
    builder.redirectErrorStream(true)
    builder.environment().putAll(environment)
    logger.log("spawn strategy=" + (if (skipSeccomp) "linker64" else "direct"))
    val started = builder.start()
    process = started
    rootPid = runCatching {
        val field = started.javaClass.getDeclaredField("pid")
        field.isAccessible = true
        field.getInt(started)
    }.getOrNull()
    val reader = Thread {
        runCatching {
            started.inputStream.bufferedReader(Charsets.UTF_8).useLines { lines -> lines.forEach { logger.log(it) } }
        }
        // The exit code lands in killedPid, which the host exit watcher (TimeoutRunnable) waits on.
        runCatching { killedPid = started.waitFor() }
    }
    reader.isDaemon = true
    reader.start()
}

/** The exit code of a host process that has already exited; null while it runs or before a start. */
val ProcessTreeKiller.killedExitCode: Int?
    get() {
        killedPid?.let { return it }
        val current = process ?: return null
        return if (current.isAlive) null else runCatching { current.exitValue() }.getOrNull()
    }

/**
 * Polls the killer's ring log until a line carries the authenticated launch entry, the process
 * exits, or the timeout passes (then null).
 */
suspend fun awaitEntry(
    killer: ProcessTreeKiller,
    timeoutMillis: Long,
    pollIntervalMillis: Long,
    localOnly: Boolean,
    markerPrefix: String,
    hostNoun: String,
): LaunchEntry? {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        val lines = synchronized(killer.logger) { killer.logger.lines.toList() }
        for (line in lines) {
            if (!line.contains(markerPrefix)) continue
            val entry = LaunchUriParser.parse(line) ?: continue
            if (!localOnly || entry.origin.startsWith("http://")) return entry
        }
        if (!killer.isRunning) {
            killer.logger.log("$hostNoun exited before printing its entry")
            return null
        }
        if (System.currentTimeMillis() >= deadline) return null
        delay(pollIntervalMillis.coerceAtLeast(1L))
    }
}

/**
 * Loads the authenticated entry over the loopback transport until its index page names the client
 * script, retrying every pollMillis for up to maxDelayMillis after the first delayMillis.
 */
suspend fun LoaderConfig.loadEntry(entry: LaunchEntry): LoadResult {
    if (delayMillis > 0) delay(delayMillis)
    // LaunchUriParser keeps the whole authenticated URL (origin plus its token query) as the token.
    val url = if (entry.token.startsWith("http://")) entry.token else entry.origin + "/?token=" + entry.token
    val deadline = System.currentTimeMillis() + maxDelayMillis
    var last = "no response"
    while (true) {
        val response = transport.fetchLoopbackUrl(url, null)
        if (response.failure == null && response.code in 200..299) {
            val asset = LoaderConfig.CLIENT_SCRIPT_PATTERN.regex.find(response.body)?.value
            if (asset != null) {
                val cookie = response.findHeader("Set-Cookie")?.substringBefore(';')
                return Ready(response.body.toByteArray(Charsets.UTF_8).size, entry.origin, cookie, asset)
            }
            last = "entry page does not reference the client script"
        } else {
            last = response.failure ?: "HTTP ${response.code}"
        }
        if (System.currentTimeMillis() >= deadline) return LoaderConfig.loaderNotReady(this, last)
        delay(pollMillis)
    }
}
