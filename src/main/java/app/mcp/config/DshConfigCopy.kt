package app.mcp.config

import java.io.File

/**
 * DshConfig's copy and validate under the names its Kotlin callers use (TrialStarter's isolated
 * trial config, DshHomeSeeder, DshClient): copy keeps every setting and replaces the data root and
 * the explicit roots; validate is DshConfig.f().
 */
fun DshConfig.copy(dataRoot: File = this.dataRoot, explicitRoots: DshRoots? = this.explicitRoots): DshConfig =
    DshConfig(
        dataRoot, payloadAsset, manifestAsset, nodeLibraryName, sandboxRunnerFile, host,
        authLineTimeoutMillis, readinessTimeoutMillis, pollIntervalMillis, stopGraceMillis, stopKillMillis,
        logRingLines, nodeExecProbeTimeoutMillis, notificationChannelId, notificationId, workspaceDirName,
        maxPendingRequests, maxLineBytes, explicitRoots,
    )

/** Validates the config; throws IllegalArgumentException on the first invalid value. */
fun DshConfig.validate() = f()
