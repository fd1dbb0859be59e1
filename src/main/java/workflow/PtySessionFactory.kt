/*
 * Hosts several small behaviours in one class, chosen by kind, which share one value slot and one
 * boolean flag. As a flag-set builder the value is a SparseBooleanArray and the flag marks it
 * built. As a run-once guard the value is a Mutex and the flag records a finished run. As a shell
 * opener, openShell resolves a launch from the command model, opens a native PTY when the loader
 * reports success, and sends any load or open failure to fallbackOrFailure, which calls the value
 * as a pipe opener only when the flag is set.
 */
package workflow

import android.util.SparseBooleanArray
import app.process2.Blocked
import app.process2.CommandRole
import app.process2.DshCommandClosureModel
import checks.Checks
import com.ralbetro.core.dsh.runtime.terminal.DshPtyNative
import flags.FlagSet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.resolve.MathUtils
import nativeload.NativePtyLoader
import support.Slot
import ga.TransportAvailability as PtyAvailability
import ga.NativeLoadFailure as PtyDegraded
import terminal.PtyFailureKind
import terminal.LaunchRequest as PtyOpenRequest
import ga.PtyTransport as PtyReady
import ga.NoTransport as PtyUnavailable
import app.process2.TerminalSize
import terminal.pty.NativeLoadFailed
import terminal.pty.NativeLoaded
import terminal.pty.NativePtyHandle
import terminal.pty.PtyOpenFailed
import terminal.pty.PtyOpenOutcome
import terminal.pty.PtyOpened
import terminal.TerminalSession as PtySession
import terminal.UnavailableChoice as ShellOpenFailed
import terminal.ChoiceOutcome as ShellOpenResult
import terminal.OpenedChoice as ShellOpened
import terminal.ReadyChoice as ShellResolved
import terminal.UnavailableReason as ShellUnresolved

/**
 * Small stateful helper whose behaviour is selected by [kind]: a flag-set builder,
 * a run-once guard, or a PTY opener with an optional pipe fallback.
 */
class PtySessionFactory {
    /**
     * Fixed at construction; in this class only toString reads it, to special-case kind 5.
     */
    val kind: Int
    /** The instance's value; Java callers read it as state (kinds 6/7: the popup WebView / Gecko session). */
    @JvmField var state: Any? = null
    /**
     * Alias of state, so Kotlin and Java callers see the same object; every constructor assigns
     * through it.
     */
    var value: Any?
        get() = state
        set(value) { state = value }
    /** The instance's flag; Java callers read and write it as pipeFallback (kind 8: the pipe fallback). */
    @JvmField var pipeFallback: Boolean = false
    /**
     * Alias of pipeFallback; depending on use it means built, already ran, or pipe fallback
     * enabled.
     */
    var flag: Boolean
        get() = pipeFallback
        set(value) { pipeFallback = value }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.value = value
        this.flag = flag
    }

    /**
     * Kind 2 leaves the value null, kind 3 gets an empty SparseBooleanArray for add and build, and
     * every other kind gets a Mutex for runOnce.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {}
            3 -> value = SparseBooleanArray()
            else -> value = Mutex()
        }
    }

    /**
     * Always kind 8, holding the given flag and a Slot(18) as its value.
     */
    constructor(flag: Boolean) {
        kind = 8
        val slot = Slot(18)
        this.flag = flag
        value = slot
    }

    /**
     * Fails the state check once build has set the flag; SparseBooleanArray.append is quickest
     * when indices arrive in increasing order.
     */
    fun add(index: Int) {
        Checks.checkState(!flag)
        (value as SparseBooleanArray).append(index, true)
    }

    /**
     * One-shot: the first call sets the flag, so any later add or build fails the state check.
     */
    fun build(): FlagSet {
        Checks.checkState(!flag)
        flag = true
        return FlagSet(value as SparseBooleanArray)
    }

    /**
     * Reads the loader state fresh on each call; a failed load counts as degraded when the pipe
     * fallback flag is set and as unavailable otherwise, both carrying the loader's message.
     */
    fun availability(): PtyAvailability = when (val state = NativePtyLoader.state()) {
        is NativeLoaded -> PtyReady()
        is NativeLoadFailed -> if (flag) PtyDegraded(state.message) else PtyUnavailable(state.message)
    }

    @JvmName("open")
    fun openShell(
        model: DshCommandClosureModel,
        workingDirectory: String,
        environment: Map<String, String>,
        size: TerminalSize,
        arguments: List<String>,
    ): ShellOpenResult {
        val closures = MathUtils.indexRoles(model)
        // Prefer an unblocked bash closure, otherwise fall back to the generic shell role.
        val resolution: Any = run {
            // A blocked bash closure is skipped, but a shell closure is taken even when blocked,
            // so the Blocked branch below is reached only through the shell role.
            val closure = closures[CommandRole.BASH]?.takeIf { it.launch !is Blocked }
                ?: closures[CommandRole.SHELL]
                ?: return@run ShellUnresolved("no shell role resolved from the payload closure")
            when (val launch = closure.launch) {
                is Blocked ->
                    ShellUnresolved("shell unavailable: ${launch.reason} (${launch.detail})")
                else -> {
                    val argv = try {
                        MathUtils.buildArgv(launch, arguments)
                    } catch (e: IllegalStateException) {
                        // Only an IllegalStateException from building argv becomes an unresolved
                        // result; other exceptions propagate out of openShell.
                        return@run ShellUnresolved(e.message ?: "shell argv cannot be built")
                    }
                    ShellResolved(closure.role, launch, PtyOpenRequest(argv, workingDirectory, environment, size))
                }
            }
        }
        // Resolution failures return here, before the loader is consulted, so the pipe fallback is
        // never tried for them.
        if (resolution is ShellUnresolved) {
            return ShellOpenFailed(resolution.detail)
        }
        val resolved = resolution as ShellResolved
        val request = resolved.request
        val ptySize = request.size
        val outcome: PtyOpenOutcome = when (val loadState = NativePtyLoader.state()) {
            is NativeLoaded -> {
                // The loader state is read again just before opening; a failure seen here still
                // reaches fallbackOrFailure through the check below.
                val opened: PtyOpenOutcome = when (val state = NativePtyLoader.state()) {
                    is NativeLoadFailed -> PtyOpenFailed(PtyFailureKind.NATIVE_LOAD_FAILED, state.message)
                    is NativeLoaded -> {
                        // The command is passed as given, while each environment entry becomes a
                        // NAME=value string, so HOME=/data passes but a blank key, a key such as
                        // A=B, or a value holding a NUL is dropped.
                        val command = request.command.toTypedArray()
                        // Entries the native side cannot represent as NAME=value are skipped.
                        val env = request.environment.entries
                            .filter { (key, value) -> !key.isBlank() && !key.contains('=') && !value.contains('\u0000') }
                            .map { (key, value) -> "$key=$value" }
                            .toTypedArray()
                        try {
                            val pair = DshPtyNative.nativeOpen(
                                command,
                                env,
                                request.workingDirectory,
                                ptySize.cols,
                                ptySize.rows,
                            )
                            // A result counts as opened only with exactly two entries, a
                            // descriptor of zero or more and a process id above zero; [7, 4210]
                            // gives fd 7 and pid 4210, while [7, 0] or a three-entry array is an
                            // invalid pair.
                            if (pair == null) {
                                PtyOpenFailed(PtyFailureKind.OPEN_FAILED, "native pty open returned no descriptor")
                            } else if (pair.size == 2 && pair[0] >= 0L && pair[1] > 0L) {
                                val fd = pair[0]
                                val pid = pair[1].toInt()
                                val slaveName = runCatching { DshPtyNative.nativeSlaveName(fd) }.getOrNull()
                                // A failing tty query counts as not a tty instead of failing the
                                // open.
                                val isTty = runCatching { DshPtyNative.nativeIsTty(fd) }.getOrDefault(false)
                                PtyOpened(NativePtyHandle(fd, pid, isTty, ptySize))
                            } else {
                                PtyOpenFailed(PtyFailureKind.OPEN_FAILED, "native pty open returned an invalid pair")
                            }
                        } catch (e: Throwable) {
                            // Any Throwable from the native calls becomes an OPEN_FAILED outcome;
                            // the message is cut to 200 characters and prefixed with the
                            // exception's simple class name, or replaced by that name alone when
                            // null or blank.
                            val message = e.message?.take(200)
                            val detail = if (message != null && !message.isBlank()) {
                                "${e.javaClass.simpleName}: $message"
                            } else {
                                e.javaClass.simpleName
                            }
                            PtyOpenFailed(PtyFailureKind.OPEN_FAILED, detail)
                        }
                    }
                }
                // Both a failed native load and a failed open pass through fallbackOrFailure, so
                // the pipe fallback covers either case.
                when (opened) {
                    is PtyOpened -> opened
                    is PtyOpenFailed -> fallbackOrFailure(request, opened.kind, opened.detail)
                }
            }
            is NativeLoadFailed -> fallbackOrFailure(request, PtyFailureKind.NATIVE_LOAD_FAILED, loadState.message)
        }
        // An opened PTY becomes a session with the requested size; a failure is flattened to kind
        // and detail, such as OPEN_FAILED: native pty open returned an invalid pair.
        return when (outcome) {
            is PtyOpened -> ShellOpened(resolved, PtySession(outcome.handle, ptySize))
            is PtyOpenFailed -> ShellOpenFailed("${outcome.kind.name}: ${outcome.detail}")
        }
    }

    /**
     * Without the fallback flag the original failure comes back unchanged; with it, the value is
     * called as a function from the open request to an outcome.
     */
    fun fallbackOrFailure(request: PtyOpenRequest, kind: PtyFailureKind, detail: String): PtyOpenOutcome {
        if (!flag) {
            return PtyOpenFailed(kind, detail)
        }
        @Suppress("UNCHECKED_CAST")
        val fallback = (value as (PtyOpenRequest) -> PtyOpenOutcome).invoke(request)
        // A fallback success replaces the failure, while a fallback failure keeps the original
        // kind and joins both details into one message.
        return when (fallback) {
            is PtyOpened -> fallback
            is PtyOpenFailed -> PtyOpenFailed(
                kind,
                "real pty unavailable (${kind.name}: $detail); pipe fallback failed too: ${fallback.detail}",
            )
        }
    }

    /**
     * The Mutex lets one caller at a time check the flag, so after one call finishes block
     * normally, no later call runs it; a block that throws leaves the flag unset and the next call
     * tries again.
     */
    suspend fun runOnce(block: suspend () -> Unit) {
        (value as Mutex).withLock {
            if (!flag) {
                block()
                flag = true
            }
        }
    }

    /**
     * Kind 5 shows FALL_THROUGH while the flag is set and the value's text otherwise, which reads
     * null when no value is held.
     */
    override fun toString(): String = when (kind) {
        5 -> if (flag) "FALL_THROUGH" else value.toString()
        else -> super.toString()
    }

    /**
     * Re-entry of getSession from its resumption frame (SessionContinuation). The first commit holds
     * only that frame, not getSession's body, so no call ever starts it.
     */
    fun getSession(value: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("getSession was resumed without having been started")
}
