package dsh.client

import access.capability.BridgeEndpoint
import app.chat4.CapabilityBridgeHost
import app.chat4.DshGateway
import app.chat4.PrivilegedCommandRunner
import app.chat4.StatusReader
import java.io.File

/*
 * What DshClient sends for the capability bridge, worked out from DshClient (apply / restart bundles),
 * AgentRuntimeSupport.capabilitiesToBundle (the cap* keys) and DshRuntimeService (their reader and its
 * defaults).
 */

/** The gateway the endpoint reader probes (DshClient resolves the gateway endpoint from it). */
internal val StatusReader.source: DshGateway get() = vm

/** The Shizuku manager's package. */
private const val SHIZUKU_PACKAGE = "moe.shizuku.privileged.api"

/**
 * Starts the runner's capability bridge (its loopback server, once per generation) and describes
 * it for the runtime service.
 */
internal fun startBridgeCapability(runner: PrivilegedCommandRunner): BridgeEndpoint? {
    val host = runner.environment
    val binding = host.startLoopbackServer(null) as app.capability.CapabilityLoopbackBinding
    val rootAvailable = CapabilityBridgeHost.suBinaryPaths.any { File(it).exists() }
    val shizukuInstalled = runCatching {
        host.appContext.packageManager.getPackageInfo(SHIZUKU_PACKAGE, 0)
        true
    }.getOrDefault(false)
    return BridgeEndpoint(
        binding.port,
        null,
        binding.generation,
        binding.token.token,
        rootAvailable,
        shizukuInstalled,
        if (shizukuInstalled) SHIZUKU_PACKAGE else null,
        null,
        true,
    )
}
