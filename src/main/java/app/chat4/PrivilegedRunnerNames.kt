package app.chat4

import access.capability.ConsentDecision
import access.capability.ConsentPrompt
import adb.AdbSetupState
import adb.AuthState
import app.bridge2.ActionFailure
import app.bridge2.CheckRunner
import app.bridge2.SandboxStartupTask
import app.importer.CaptureConsentManager
import app.recovery2.PayloadHolder
import dsh.vscreen.PrivilegedExecution
import dsh.vscreen.ShizukuProbe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull

/*
 * Names PrivilegedCommandRunner uses for the consent prompt, the root/Shizuku route, the ADB
 * client's state and the shell run's failure. Worked out from PrivilegedCommandRunner's calls and
 * from what each hands on to: ConsentGate (the one consent prompt in the tree, the same
 * ConsentPrompt -> ConsentDecision), ShizukuProbe (runRish gives the PrivilegedExecution whose fields
 * the runner reads), SandboxStartupTask's Shizuku APK lookup, ActionHandler (the ADB client's v0()
 * is its AdbSetupState) and ShellRunResult (its failure is an ActionFailure).
 */

/** Asks the user through the consent gate: one prompt at a time, DENY while consent is off, TIMEOUT after a minute. */
internal suspend fun CaptureConsentManager.awaitConsent(prompt: ConsentPrompt): ConsentDecision =
    ConsentGate.awaitDecision(prompt)

/**
 * The host's root/Shizuku (rish) route, one per host so its channel state lasts: commands run on
 * IO, the APK path is the Shizuku manager's (SandboxStartupTask's default kind, "" when it is not
 * installed). The dex comes from the host's storage body (ScreenCaptureTask kind 3), which gives no
 * dex file, so the route reports DEX_UNUSABLE until one is provisioned.
 */
internal val CapabilityBridgeHost.vscreenRouter: ShizukuProbe
    get() = synchronized(this) {
        shizukuRoute ?: ShizukuProbe(
            PayloadHolder(null, Dispatchers.IO, null, 0),
            ScreenCaptureTask(this, 3),
            SandboxStartupTask(appContext, 14).b() as String? ?: "",
        ).also { shizukuRoute = it }
    }

/**
 * Runs [command] through rish with both streams capped at [outputLimitBytes]. A channel never
 * probed is probed first, for at most [probeTimeoutMillis] (the run then goes ahead whatever the
 * probe found: its state is what the caller routes by).
 */
internal suspend fun ShizukuProbe.runRish(
    command: String,
    timeoutMillis: Long,
    outputLimitBytes: Int,
    probeTimeoutMillis: Long,
): PrivilegedExecution {
    if (ready == null) withTimeoutOrNull(probeTimeoutMillis) { probe() }
    return runRish(command, timeoutMillis, outputLimitBytes, outputLimitBytes)
}

/** The ADB client's setup state (its v0(), as the ADB screen reads it). */
internal fun org.mozilla.gecko.process.r_2.currentState(): AdbSetupState = v0()

/** Why an ADB command did not succeed, as the runner's failure codes name it (output_limit, selinux_denied, timeout ...). */
internal val AuthState.code: String
    get() = name.lowercase()

/**
 * The failure a shell run reports: [code] with [message], or the code's label when there is no
 * message. ActionFailure takes one line of at most 240 characters, so control characters become
 * spaces and a longer message is cut.
 */
internal fun failure(code: CheckRunner, message: String?): ActionFailure {
    val line = message?.map { if (Character.isISOControl(it)) ' ' else it }?.joinToString("")?.trim()
    return ActionFailure(code, if (line.isNullOrBlank()) code.label else line.take(240))
}
