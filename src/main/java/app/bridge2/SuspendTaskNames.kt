package app.bridge2

import app.chat4.PtyShellLauncher
import app.console.IdleOffset
import app.console.TextChunk
import app.process2.ReadOk
import app.process2.TerminalOwner
import app.process2.TerminalRead
import app.process2.Verdict
import kotlinx.coroutines.launch

/*
 * The names SuspendTask.kt's helpers read, on the classes of the tree that hold them.
 * pollTerminalOutput: the runtime handle is the PtyShellLauncher (its runtime the TerminalOwner the
 * provider gives, as PtyShellLauncher.openShell reads it), a read is TerminalOwner.readTerminal, a
 * ReadOk's slice is its page; the per-tab parse state is the tab's app.terminal.TerminalBuffer, the
 * one the panel shows (lines = the completed lines, line = its pending line, mode / csiLength).
 */

internal fun PtyShellLauncher.runtime(): TerminalOwner? = runtimeProvider.get() as TerminalOwner?

internal fun TerminalOwner.readOutput(offset: Long, sessionId: String, maxBytes: Int): Verdict =
    readTerminal(offset, sessionId, maxBytes)

internal val ReadOk.slice: TerminalRead get() = page

internal val TextChunk.offset: Long get() = nextOffset

internal val IdleOffset.offset: Long get() = nextOffset

/** The tab's current output line is its buffer's pending line (the buffer is also the parse state: lines, mode, csiLength). */
internal val app.terminal.TerminalBuffer.line: StringBuilder get() = pending

/* runPackageAction: PackageAction is app.console.ActionTarget; a Succeeded names its operation and package (plugin), a FailedResult its reason code. */

internal val app.console.Succeeded.action: app.console.ActionTarget get() = operation

internal val app.console.Succeeded.packageName: String get() = plugin

internal val app.console.FailedResult.code: String get() = reasonCode

/*
 * runRootCommand: the command is a ShellInvocation, the result a ShellRunResult, the tracker the
 * MutationCallback that keeps the RunningProcess (mode 0), the environment filter ShellEnvironmentFilter.
 */

internal typealias RootCommandResult = ShellRunResult

/** A root command's result: exit code, captured output and whether either stream was cut. */
internal fun RootCommandResult(
    exitCode: Int,
    stdout: String,
    stderr: String,
    stdoutTruncated: Boolean,
    stderrTruncated: Boolean,
): ShellRunResult = ShellRunResult(exitCode, stdout, stderr, stdoutTruncated, stderrTruncated, null)

internal fun MutationCallback.track(process: RunningProcess) {
    apply(process)
}

internal fun ProcessLauncher.start(command: List<String>, environment: Map<String, String>): Process =
    start(command, app.collections.EnvironmentMap(environment))

/** The variables a root command does not inherit: the linker's, and any whose name marks a secret. */
internal object EnvironmentFilter {
    @Suppress("UNCHECKED_CAST")
    val blockedKeys: Set<String> = ShellEnvironmentFilter.linkerEnvironmentVariables as Set<String>

    @Suppress("UNCHECKED_CAST")
    val blockedFragments: List<String> = ShellEnvironmentFilter.sensitiveVariableMarkers as List<String>
}

/** Output kept up to [limit] characters; what does not fit is counted in [dropped]. */
internal class CappedOutput(private val limit: Int) {
    val text = StringBuilder()
    var dropped = 0L
        private set

    @Synchronized
    fun append(chars: CharArray, count: Int) {
        val room = (limit - text.length).coerceAtLeast(0)
        val kept = minOf(room, count)
        text.appendRange(chars, 0, kept)
        dropped += (count - kept).toLong()
    }
}

/**
 * Reads the process's stdout and stderr to their end on the IO dispatcher, each into its capped output,
 * so a child that writes more than the pipe holds never blocks (runRootCommand waits for both in
 * coroutineScope before waitFor).
 */
@Suppress("UNUSED_PARAMETER")
internal fun kotlinx.coroutines.CoroutineScope.drainProcessStreams(
    shell: app.shell.ShellHost,
    process: Process,
    stdout: CappedOutput,
    stderr: CappedOutput,
) {
    for ((stream, sink) in listOf(process.inputStream to stdout, process.errorStream to stderr)) {
        launch(kotlinx.coroutines.Dispatchers.IO) {
            stream.bufferedReader().use { reader ->
                val chars = CharArray(4096)
                while (true) {
                    val read = reader.read(chars)
                    if (read < 0) break
                    sink.append(chars, read)
                }
            }
        }
    }
}

/** The tracked handle of a started root process; RunningProcess does not keep the scope, so none is passed on. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun ProcessHandle(scope: kotlinx.coroutines.CoroutineScope, process: Process): RunningProcess =
    RunningProcess(null, process)

/*
 * relayBackendStream: the response cap it catches is agent.lease.ResponseTooLargeException (what the gateway stream
 * throws past its character limit), and ending a call is CallSession.cancel(reason) (the first reason wins).
 */

internal suspend fun app.chat2.CallSession.end(reason: app.chat2.CallEndReason): Boolean = cancel(reason)

/*
 * relayBackendStream is the gateway hub's backend relay (collect.GatewayBackendCollector is the same relay as
 * McaServiceHub.runGatewayCall launches it): the gateway is the McaServiceHub gateway role, its backend the
 * app.chat2.ChatBackend its AgentQueries holds (stream = streamChat over the dsh.model.ModelRequest), log its
 * logWarning, and a tool-call protocol failure the streaming.StreamError (code + message).
 */

internal val com.ralbetro.mca.McaServiceHub.backend: Any? get() = (primary as app.work.AgentQueries).backend

internal fun com.ralbetro.mca.McaServiceHub.log(message: String) {
    logWarning(message)
}

internal fun app.chat2.ChatBackend.stream(request: dsh.model.ModelRequest) = streamChat(request)
