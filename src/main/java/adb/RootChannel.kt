/*
 * Runs shell commands as root by spawning `su -c` through TimedProcessRunner and reports each
 * outcome as a CommandResult. probeRoot runs `id` under su and caches an AdbSetupState in a
 * volatile field. runCommand probes again whenever that cache is not READY, and only delegates to
 * runShell once the probe reports READY. runShell lowers the cache when su cannot be spawned or
 * stderr shows a permission denial, so the next runCommand probes again. Timeouts, spawn failures
 * and truncated output become CommandResults with exit code -1 and an AuthState reason.
 */
package adb

import adb.PairingPatterns.permissionDeniedPattern
import adb.PairingPatterns.uidPattern as rootUidPattern
import adb.TimedProcessRunner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Root channel operating through `su -c`.
 */
internal class RootChannel(
    private val spawner: AdbKeys = AdbKeys.instance,
    private val timeoutMillis: Long = 5_000,
    private val io: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Starts as UNAVAILABLE, so the first runCommand always probes. It is volatile because the
     * suspend functions that read and write it may resume on any dispatcher thread.
     */
    @Volatile private var state: AdbSetupState = AdbSetupState.UNAVAILABLE

    private val privilege = AdbConnectionKind.ROOT

    suspend fun probeRoot(): DeviceProbe {
        val probe = TimedProcessRunner.runTimed(
            spawner,
            listOf("su", "-c", "id"),
            timeoutMillis,
            io,
        )
        // Spawn failure and timeout are checked before the exit code because both report -1. A
        // zero exit whose stdout fails rootUidPattern is ERROR, and any nonzero exit is
        // NEEDS_GRANT.
        val status = when {
            probe.spawnFailed -> AdbSetupState.UNAVAILABLE
            probe.timedOut -> AdbSetupState.NEEDS_GRANT
            probe.exitCode == 0 && rootUidPattern.containsMatchIn(probe.stdout.text) -> AdbSetupState.READY
            probe.exitCode == 0 -> AdbSetupState.ERROR
            else -> AdbSetupState.NEEDS_GRANT
        }
        state = status
        // Only a spawn failure or a timeout gets a reason; otherwise su's raw exit code and output
        // are passed through.
        val result = when {
            probe.spawnFailed -> CommandResult(-1, "", "[NOT_GRANTED] su binary is not available", AuthState.NOT_GRANTED)
            probe.timedOut -> CommandResult(-1, "", "[TIMEOUT] su did not answer inside ${timeoutMillis}ms", AuthState.TIMEOUT)
            else -> CommandResult(
                probe.exitCode,
                probe.stdout.text,
                probe.stderr.text,
                null,
            )
        }
        return DeviceProbe(privilege, status, result)
    }

    suspend fun runCommand(
        command: String,
        timeoutMillis: Long,
    ): CommandResult {
        // A cached READY skips the probe, so a lost grant is noticed only when runShell itself
        // lowers the state.
        if (state != AdbSetupState.READY) {
            val probe = probeRoot()
            if (probe.status != AdbSetupState.READY) {
                // probeRoot never returns NEEDS_PERMISSION or NEEDS_PAIRING, and READY cannot
                // reach this point. Those branches are there so the when covers every state.
                val reason = when (probe.status) {
                    AdbSetupState.UNAVAILABLE ->
                        CommandResult(-1, "", "[NOT_GRANTED] root channel is unavailable (no su binary)", AuthState.NOT_GRANTED)
                    AdbSetupState.NEEDS_PERMISSION,
                    AdbSetupState.NEEDS_PAIRING,
                    AdbSetupState.NEEDS_GRANT,
                    ->
                        CommandResult(-1, "", "[NOT_GRANTED] root access has not been granted", AuthState.NOT_GRANTED)
                    AdbSetupState.ERROR ->
                        CommandResult(-1, "", "[EXEC_FAILED] root probe returned an unusable su state", AuthState.EXEC_FAILED)
                    AdbSetupState.READY ->
                        CommandResult(-1, "", "[EXEC_FAILED] root channel reported READY but was not", AuthState.EXEC_FAILED)
                }
                return reason
            }
        }
        return runShell(command, timeoutMillis)
    }

    /**
     * Does not check the cached state, so callers that come straight here skip the probe.
     */
    suspend fun runShell(
        command: String,
        timeoutMillis: Long,
    ): CommandResult {
        // A zero or negative timeout selects the default, so for example 0 becomes 15000 ms.
        val effectiveTimeout = timeoutMillis.takeIf { it > 0 } ?: 15_000L
        val probe = TimedProcessRunner.runTimed(
            spawner,
            listOf("su", "-c", command),
            effectiveTimeout,
            io,
        )

        if (probe.spawnFailed) {
            state = AdbSetupState.UNAVAILABLE
            return CommandResult(-1, "", "[EXEC_FAILED] su could not be spawned", AuthState.EXEC_FAILED)
        }
        // Any stdout read before the kill is kept, while stderr is replaced by the timeout note.
        if (probe.timedOut) {
            return CommandResult(
                -1,
                probe.stdout.text,
                "[TIMEOUT] command did not finish inside ${effectiveTimeout}ms",
                AuthState.TIMEOUT,
            )
        }
        // Output is passed through unchanged only when neither stream was truncated.
        if (!probe.stdout.overflowed && !probe.stderr.overflowed) {
            // A nonzero exit with a permission-denied stderr marks the grant as lost, so the next
            // runCommand probes again. The result itself carries no reason, which leaves
            // classifyError to decide.
            if (probe.exitCode != 0 && permissionDeniedPattern.containsMatchIn(probe.stderr.text)) {
                state = AdbSetupState.NEEDS_GRANT
            }
            return CommandResult(
                probe.exitCode,
                probe.stdout.text,
                probe.stderr.text,
                null,
            )
        }
        // If either stream overflowed, the exit code becomes -1 and stderr is replaced by the
        // limit note, while the truncated stdout is kept.
        return CommandResult(
            -1,
            probe.stdout.text,
            "[OUTPUT_LIMIT] output exceeded 262144 bytes and was truncated",
            AuthState.OUTPUT_LIMIT,
        )
    }
}
