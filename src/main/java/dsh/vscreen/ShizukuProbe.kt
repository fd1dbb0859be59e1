/*
 * Runs privileged shell commands through a Shizuku-backed runner and keeps a shared view of
 * whether that channel works. `execute` and `runRish` take a mutex and pass arguments to
 * `runCommand`, which runs the command and updates `state` and `ready` from the outcome. `probe`
 * builds an `id -u` invocation from the provisioned dex and sets both fields from the uid it
 * reports. `state` and `ready` are volatile so any thread can read them, while the mutex keeps the
 * locked entry points from overlapping.
 */
package dsh.vscreen

import dsh.vscreen.ShizukuStates
import app.chat4.ScreenCaptureTask
import app.recovery2.PayloadHolder
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class ShizukuProbe(
    private val runner: PayloadHolder,
    private val dexProvider: ScreenCaptureTask,
    private val apkPath: String,
) {
    /**
     * Passed to `RishCommandFactory` with every rish invocation built here.
     */
    private val vscreenName = "dsh-vscreen"
    /**
     * Not reentrant, so locked methods call `runCommand`, which takes no lock, instead of
     * `execute`.
     */
    private val mutex = Mutex()

    @Volatile
    var state: ProbeState = ProbeState.UNKNOWN
        private set

    /**
     * Stays null until a probe runs or a command succeeds. `runCommand` only ever sets it to true,
     * and `probe` sets it to either value.
     */
    @Volatile
    var ready: Boolean? = null
        private set

    /**
     * Mutex-guarded wrapper over `runCommand` with no output label.
     */
    suspend fun execute(
        argv: List<String>,
        environment: Map<String, String>,
        timeoutMillis: Long,
        stdoutLimitBytes: Int,
        stderrLimitBytes: Int,
    ): PrivilegedExecution = mutex.withLock {
        runCommand(argv, environment, outputLabel = null, timeoutMillis, stdoutLimitBytes, stderrLimitBytes)
    }

    /**
     * Takes no lock itself, so a caller that bypasses `execute` can overlap with the locked
     * methods and race on `state`.
     */
    suspend fun runCommand(
        argv: List<String>,
        environment: Map<String, String>,
        outputLabel: String?,
        timeoutMillis: Long,
        stdoutLimitBytes: Int,
        stderrLimitBytes: Int,
    ): PrivilegedExecution {
        // Runs the command on the coroutine context that `runner.getSecondary()` supplies, not the
        // caller's.
        val outcome = withContext(runner.getSecondary()) {
            PrivilegedCommand2.run(
                Options(
                    argv,
                    timeoutMillis,
                    stdoutLimitBytes,
                    stderrLimitBytes,
                    runner,
                    environment,
                    outputLabel,
                ),
            )
        }

        // A null classification leaves `state` as it was.
        ShizukuStates.classifyShizukuOutcome(outcome)?.let { state = it }
        // The readiness check reads the state just updated, so a successful exit while `state` is
        // still UNKNOWN or READY marks the channel ready.
        if (outcome.started &&
            !outcome.timedOut &&
            outcome.exitCode == 0 &&
            state !in UNAVAILABLE_STATES
        ) {
            ready = true
        }

        return PrivilegedExecution(
            outcome.started,
            outcome.exitCode,
            outcome.stdout,
            outcome.stderr,
            outcome.timedOut,
            outcome.stdoutTruncated,
            outcome.stderrTruncated,
            state,
            ShizukuStates.describeShizukuState(state),
        )
    }

    suspend fun runRish(
        command: String,
        timeoutMillis: Long,
        stdoutLimitBytes: Int,
        stderrLimitBytes: Int,
    ): PrivilegedExecution = mutex.withLock {
        // A missing dex returns a not-started result with exit code -1 and empty output, and
        // nothing is run.
        val dex = dexProvider.provide()
            ?: run {
                state = ProbeState.DEX_UNUSABLE
                return@withLock PrivilegedExecution(
                    false, -1, "", "", false, false, false,
                    ProbeState.DEX_UNUSABLE,
                    "no rish loader dex is provisioned".take(300),
                )
            }

        // Only `IllegalArgumentException` is turned into a result; any other exception from the
        // factory propagates.
        val invocation = try {
            RishCommandFactory.createInvocation(dex, apkPath, command, vscreenName)
        } catch (exception: IllegalArgumentException) {
            state = ProbeState.DEX_UNUSABLE
            return@withLock PrivilegedExecution(
                false, -1, "", "", false, false, false,
                ProbeState.DEX_UNUSABLE,
                "the rish invocation was rejected: ${exception.message ?: "invalid configuration"}".take(300),
            )
        }

        runCommand(invocation.argv, invocation.environment, null,
            timeoutMillis, stdoutLimitBytes, stderrLimitBytes)
    }

    suspend fun probe(): PrivilegedProbe = mutex.withLock {
        val dex = dexProvider.provide()
            ?: run {
                state = ProbeState.DEX_UNUSABLE
                ready = false
                return@withLock PrivilegedProbe(
                    false,
                    null,
                    state,
                    "no rish loader dex is provisioned; " + when (state) {
                        ProbeState.UNKNOWN -> "the Shizuku channel has not been probed yet"
                        ProbeState.NOT_INSTALLED -> "the Shizuku manager package is not installed"
                        ProbeState.SERVER_NOT_RUNNING -> "Shizuku is installed but its service is not running; start Shizuku and retry"
                        ProbeState.PERMISSION_DENIED -> "MCA has no Shizuku permission; grant it in the Shizuku app and retry"
                        ProbeState.DEX_UNUSABLE -> "the rish loader dex is missing, unreadable, writable, or from an incompatible Shizuku"
                        ProbeState.LOST -> "the privileged channel stopped answering; re-probe before the next command"
                        ProbeState.READY -> "the Shizuku shell answered as uid 2000"
                    },
                )
            }

        val invocation = try {
            RishCommandFactory.createInvocation(dex, apkPath,
                OPTIONAL_IDENTITY_PROBE_COMMAND, vscreenName)
        } catch (exception: IllegalArgumentException) {
            state = ProbeState.DEX_UNUSABLE
            ready = false
            return@withLock PrivilegedProbe(
                false,
                null,
                ProbeState.DEX_UNUSABLE,
                "the rish invocation was rejected: ${exception.message ?: "invalid configuration"}".take(300),
            )
        }

        // Calls `runner.run` directly rather than `runCommand`, so this method sets `state` and
        // `ready` itself. Stdout is capped at 64 bytes, which is enough for a numeric uid.
        val outcome = runner.run(invocation.argv, invocation.environment,
            PROBE_TIMEOUT_MILLIS, 64, 1600)
        // For example, stdout "2000\n" trims to 2000. Non-numeric output gives null.
        val uid = outcome.stdout.trim().toIntOrNull()
        val answeredAsShell = outcome.started
            && !outcome.timedOut
            && outcome.exitCode == 0
            && uid == SHIZUKU_SHELL_UID
        ready = answeredAsShell

        // A classifier verdict of READY is not trusted without the uid check. For example, exit 0
        // with uid 0 cannot be READY and falls back to LOST when the classifier offers nothing
        // else.
        state = when {
            answeredAsShell -> ProbeState.READY
            else -> ShizukuStates.classifyShizukuOutcome(outcome)
                ?.takeIf { it != ProbeState.READY }
                ?: ProbeState.LOST
        }
        // If the probe exited cleanly with a different uid, that uid is reported. Otherwise the
        // sanitized stderr is appended to the state description when there is any.
        val detail = when {
            answeredAsShell -> "Shizuku shell probe answered uid $SHIZUKU_SHELL_UID"
            uid != null && outcome.exitCode == 0 ->
                "${ShizukuStates.describeShizukuState(state)} (probe uid $uid)"
            else -> ShizukuStates.sanitizeLabel(outcome.stderr)
                ?.let { "${ShizukuStates.describeShizukuState(state)}: $it" }
                ?: ShizukuStates.describeShizukuState(state)
        }
        PrivilegedProbe(answeredAsShell, uid, state, detail.take(300))
    }

    private companion object {
        const val PROBE_TIMEOUT_MILLIS = 5_000L
        const val OPTIONAL_IDENTITY_PROBE_COMMAND = "id -u"

        // Android's shell user, which Shizuku commands run as
        const val SHIZUKU_SHELL_UID = 2000

        /**
         * Leaves out UNKNOWN and READY, the two states in which a successful command may set
         * `ready`.
         */
        val UNAVAILABLE_STATES = setOf(
            ProbeState.LOST,
            ProbeState.PERMISSION_DENIED,
            ProbeState.SERVER_NOT_RUNNING,
            ProbeState.DEX_UNUSABLE,
            ProbeState.NOT_INSTALLED,
        )
    }
}
