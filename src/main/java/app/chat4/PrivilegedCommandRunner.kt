/*
 * Each call first runs the command through vscreenRouter.runRish, then checks a shared ADB
 * collector. From the probe state and ADB readiness it picks one of three routes. Each route's
 * output becomes a ShellRunResult, with error cases mapped to CheckRunner failure codes. SMS
 * confirmation goes through the environment's consent prompt.
 */
package app.chat4

import adb.AdbSetupState
import adb.ProcessOutputCollector
import adb.ShellRoute
import adbsetup.createProcessOutputCollector
import app.bridge2.CheckRunner
import app.bridge2.ShellInvocation
import app.bridge2.ShellRunResult
import access.capability.Capability
import access.capability.ConsentDecision
import access.capability.ConsentPrompt
import app.chat4.failure
import dsh.vscreen.ProbeState
import java.io.File

/**
 * Runs read-only shell commands through root/Shizuku, falling back to the shared ADB client.
 */
class PrivilegedCommandRunner(val environment: CapabilityBridgeHost) : app.prompt.PromptHost {

    /** The SMS route's confirmation (AgentTaskController.querySms) is this runner's SMS consent prompt. */
    override suspend fun confirm(message: String): Boolean = checkSmsReadPermission(message)

    /**
     * Shows the command as the prompt body under the ANDROID_SYSTEM capability; only
     * ConsentDecision.ALLOW yields true, and any other decision yields false.
     */
    suspend fun checkSmsReadPermission(command: String): Boolean {
        val decision = environment.consent.awaitConsent(
            prompt = ConsentPrompt(
                "允许 DSH 只读查询短信？",
                command,
                Capability.ANDROID_SYSTEM,
            ),
        )
        return decision == ConsentDecision.ALLOW
    }

    suspend fun runPrivilegedCommand(invocation: ShellInvocation): ShellRunResult {
        // The command runs here first, so when the ADB route is picked below it runs a second time
        // through the collector.
        val executed = environment.vscreenRouter.runRish(
            command = invocation.command,
            timeoutMillis = invocation.timeoutMillis,
            outputLimitBytes = 8000,
            probeTimeoutMillis = 2000,
        )
        // The ADB client is shared and created once under its lock.
        val client = runCatching {
            val context = environment.appContext
            synchronized(ProcessOutputCollector.lock) {
                ProcessOutputCollector.instance
                    ?: createProcessOutputCollector(File(context.applicationContext.filesDir, "dsh"))
                        .also { ProcessOutputCollector.instance = it }
            }
        }.getOrNull()
        // Any exception while reading the ADB state counts as not ready, as does a null client.
        val adbReady = try {
            client?.process?.currentState() == AdbSetupState.READY
        } catch (e: Throwable) {
            false
        }
        // UNKNOWN is treated like READY, so an uncertain probe still returns the runRish output
        // instead of trying ADB.
        val route = when {
            executed.state == ProbeState.READY || executed.state == ProbeState.UNKNOWN -> ShellRoute.PRIVILEGED
            adbReady -> ShellRoute.ADB
            else -> ShellRoute.NONE
        }

        // adbReady is true only when client is non-null; the null check lets client be used
        // without !!.
        if (route == ShellRoute.ADB && client != null) {
            val output = client.collectOutput(8000, invocation.timeoutMillis, invocation.command)
            val code = output.reason?.code
            // Example: reason "selinux_denied" gives PERMISSION_DENIED carrying that code, while
            // "output_limit" counts as success with stdout marked truncated.
            val adbFailure = when (code) {
                null, "output_limit" -> null
                "policy_blocked", "selinux_denied" -> failure(CheckRunner.PERMISSION_DENIED, code)
                "timeout" -> failure(CheckRunner.TIMEOUT, null)
                else -> failure(CheckRunner.CAPABILITY_UNAVAILABLE, code)
            }
            return ShellRunResult(
                output.exitCode,
                output.stdout,
                output.stderr,
                code == "output_limit",
                false,
                adbFailure,
            )
        }
        // Returns the runRish output with a CAPABILITY_UNAVAILABLE failure whose message ends with
        // the probe's detail text.
        if (route == ShellRoute.NONE) {
            return ShellRunResult(
                executed.exitCode,
                executed.stdout,
                executed.stderr,
                executed.stdoutTruncated,
                executed.stderrTruncated,
                failure(
                    code = CheckRunner.CAPABILITY_UNAVAILABLE,
                    message = "root/Shizuku 与 ADB 都不可用：${executed.detail}",
                ),
            )
        }
        return ShellRunResult(
            executed.exitCode,
            executed.stdout,
            executed.stderr,
            executed.stdoutTruncated,
            executed.stderrTruncated,
            when {
                // On the privileged route only a timeout is reported as a failure; a nonzero exit
                // code is passed back without one.
                executed.timedOut -> failure(CheckRunner.TIMEOUT, null)
                else -> null
            },
        )
    }
}
