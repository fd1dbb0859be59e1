/*
 * Runs the launch of a packaged Node runtime as a fixed sequence of steps and reports the outcome
 * as a DialogHost value. launch first checks the device ABI and the payload. It then checks the
 * gateway and probes the Node binary, reusing the probe result cached in the launcher across
 * launches. After preparing the runtime directories, it spawns the process through a
 * ProcessTreeKiller, waits for the authenticated entry the process prints, and hands that entry to
 * the LoaderConfig. The caller's LaunchRequest supplies the profile, gateway check, abort flag and
 * callbacks that are consulted between the steps.
 */
package app.launch

import app.payload.IntegrityResult
import app.payload.InstalledResult
import app.payload.MissingResult
import app.payload.PayloadInstaller
import app.process2.ProcessTreeKiller
import dsh.model.FailureCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pluginclient.FailedWithDiagnostics
import pluginclient.LoaderConfig
import pluginclient.Ready
import startup.StartupStage
import java.io.File

// ══════════════════════════════════════════════════════════════════════════
//  The launch orchestrator
// ══════════════════════════════════════════════════════════════════════════

/**
 * Payload check → Node start → authenticated web entry → entry load.
 *
 * Every failing step reports a typed [LaunchFailed]; a cancelled launch
 * returns [LaunchCancelled].
 */
class NodeRuntimeLauncher(
    private val ioDispatcher: CoroutineDispatcher,
    private val payload: PayloadInstaller,
    private val execStrategy: NodeExecStrategy,
    private val readinessGate: LoaderConfig,
    private val supportedAbis: List<String>,
    private val packagedAbis: List<String>,
    private val nativeLibDir: Provider<File?>,
    private val nodeLibraryName: String,
    private val killerFactory: Provider<ProcessTreeKiller>,
    private val linkNodeOnPath: PathLinker,
    private val startTimeoutMillis: Long,
    private val pollIntervalMillis: Long,
    private val log: Sink,
) {
    // Resolved once, reused by every later launch.
    @Volatile private var cachedExec: NodeExec? = null

    // Read by the Java probe lambda (NodeProbe).
    @JvmField val processUtils: app.process2.ProcessUtils = execStrategy.processUtils
    @JvmField val commandTimeout: Long = execStrategy.commandTimeout

    /**
     * Each early return is a LaunchFailed or LaunchCancelled. The third LaunchFailed argument is
     * false for ABI, payload, probe and directory failures and true for gateway, spawn and entry
     * failures. Once the process handle exists, it is passed as the last argument.
     */
    @Suppress("LongMethod")
    suspend fun launch(request: LaunchRequest): DialogHost {
        // The profile controls which optional steps run (verification, upgrade install, PATH
        // links) and supplies every path and log prefix used below.
        val profile = request.profile

        // ── ABI admission ──────────────────────────────────────────────
        val abi = packagedAbis.firstOrNull { packaged -> supportedAbis.any { it == packaged } } ?: return LaunchFailed(
            FailureCode.ABI_UNSUPPORTED,
            "the APK carries no Node runtime for the device ABIs $supportedAbis",
            false,
            "packaged=$packagedAbis",
            null,
        )

        // ── 1. Payload install ─────────────────────────────────────────
        if (profile.verifyPayload) {
            // abi is picked by the first packaged ABI, in packagedAbis order, that the device
            // supports. For example, packaged [arm64-v8a, x86_64] and supported [x86_64,
            // arm64-v8a] give arm64-v8a. It is used only in this log line.
            log.i("${profile.logPrefix}verifying packaged payload (abi=$abi)")
            // Only InstalledResult lets the launch continue. A missing or corrupt payload ends it,
            // with the installer's detail text as diagnostics.
            when (val result = payload.install()) {
                is InstalledResult -> {
                    // Only the first 12 characters of the archive hash are logged.
                    log.i(
                        profile.logPrefix +
                            "payload ${result.manifest.payloadId} " +
                            (if (result.reused) "reused" else "installed") +
                            " archive=${result.archiveSha256.take(12)}",
                    )
                }
                is MissingResult -> return LaunchFailed(
                    FailureCode.PAYLOAD_MISSING,
                    "the packaged DSH payload is missing from this APK build",
                    false,
                    result.detail,
                    null,
                )
                is IntegrityResult -> return LaunchFailed(
                    FailureCode.PAYLOAD_INTEGRITY,
                    "the packaged DSH payload failed manifest/hash verification",
                    false,
                    result.detail,
                    null,
                )
            }
        } else {
            // Reuse the already verified installed payload tree.
            if (!profile.roots.payload.isDirectory || !profile.kernelEntry.isFile) {
                // Without verification, both the payload directory and the kernel entry file must
                // already exist. Otherwise the launch fails as PAYLOAD_MISSING.
                return LaunchFailed(
                    FailureCode.PAYLOAD_MISSING,
                    "the verified installed payload tree is not available for the ${profile.hostNoun}",
                    false,
                    null,
                    null,
                )
            }
            // From here on, the existing tree at profile.roots.payload is used unchanged.
            log.i("${profile.logPrefix}using the verified installed payload tree (no install, no link rewrite)")
            // Install the packaged payload for a later upgrade; the tree in use
            // is left as it is.
            if (profile.installPackagedPayload) {
                // No outcome of this install stops the launch. Missing and integrity results are
                // only logged, with their detail cut to 120 characters.
                when (val upgrade = payload.install()) {
                    is InstalledResult -> {
                        log.i(
                            profile.logPrefix +
                                "packaged payload ${upgrade.manifest.payloadId} " +
                                (if (upgrade.reused) "reused" else "installed") +
                                " for a future upgrade archive=${upgrade.archiveSha256.take(12)}",
                        )
                    }
                    is MissingResult -> log.i(
                        profile.logPrefix + "packaged payload install skipped: ${upgrade.detail.take(120)}",
                    )
                    is IntegrityResult -> log.i(
                        profile.logPrefix + "packaged payload install refused: ${upgrade.detail.take(120)}",
                    )
                }
            }
        }

        // If nativeLibDir returns null, java.io.File treats the name as a path on its own, and the
        // isFile check below decides.
        val nodeFile = File(nativeLibDir(), nodeLibraryName)
        if (!nodeFile.isFile) {
            return LaunchFailed(
                FailureCode.PAYLOAD_MISSING,
                "nativeLibraryDir does not contain $nodeLibraryName",
                false,
                "nativeLibraryDir=${nativeLibDir()}",
                null,
            )
        }

        // ── 2. Gateway readiness ──────────────────────────────────────
        when (val gateway = request.gateway()) {
            // Ready continues. Refused fails with the gateway's own message and diagnostics.
            GatewayResult.Ready -> Unit
            is GatewayResult.Refused -> return LaunchFailed(
                FailureCode.GATEWAY_UNAVAILABLE,
                gateway.message,
                true,
                gateway.diagnostics,
                null,
            )
        }

        // Only an explicit true aborts; a null from shouldAbort lets the launch go on.
        if (request.shouldAbort() == true) return LaunchCancelled

        // ── 3. Node executable probe ──────────────────────────────────
        val exec = cachedExec ?: withContext(ioDispatcher) {
            // The probe runs only when nothing is cached, and it returns a Result that is read
            // here with getOrNull. Since cachedExec is only volatile, two concurrent launches can
            // both probe, and the later write stays.
            ChildProcessProbe.resolveNode(
                nodeBinary = nodeFile,
                workingDir = profile.probeDir,
                strategy = execStrategy,
                readinessCheck = readinessGate,
            ).getOrNull()
        }
        if (exec == null) {
            val diagnostics = withContext(ioDispatcher) {
                // On failure the probe is run a second time, solely to turn its exception into
                // diagnostic text.
                ChildProcessProbe.resolveNode(
                    nodeBinary = nodeFile,
                    workingDir = profile.probeDir,
                    strategy = execStrategy,
                    readinessCheck = readinessGate,
                ).exceptionOrNull().toString()
            }
            return LaunchFailed(
                FailureCode.NODE_NOT_EXECUTABLE,
                "the packaged Node executable could not be started on this device",
                false,
                diagnostics,
                null,
            )
        }
        // The cache is set only after a successful probe, so a failed probe is retried on the next
        // launch.
        cachedExec = exec
        log.i("${profile.logPrefix}node exec strategy=${exec.command.strategy} version=${exec.version}")

        // Only the failure's class name is logged.
        if (profile.prepareCommandLinks) {
            // Best effort: a PATH link that cannot be prepared does not fail the launch.
            runCatching { linkNodeOnPath(exec.command, profile.roots.payload) }
                .onFailure { error ->
                    log.i("${profile.logPrefix}PATH node link not prepared: ${error.javaClass.simpleName}")
                }
        }

        // ── 4. Isolated runtime directories ───────────────────────────
        val dirs = listOf(
            profile.roots.home,
            profile.roots.workspace,
            profile.roots.tmp,
            File(profile.roots.home, "config"),
        )
        for (dir in dirs) {
            // A failed mkdirs is followed by a second isDirectory check, so a directory created
            // elsewhere in the meantime still passes.
            if (!dir.isDirectory && !dir.mkdirs() && !dir.isDirectory) {
                return LaunchFailed(
                    FailureCode.INTERNAL,
                    "cannot create the isolated DSH directory ${dir.name}",
                    false,
                    dir.absolutePath,
                    null,
                )
            }
        }

        if (request.shouldAbort() == true) return LaunchCancelled

        // ── 5. Spawn `node --expose-internals <cli> web --no-open --host <host> --port 0` ──
        val killer = killerFactory()
        // The caller gets the process handle before start is called, so it holds the handle even
        // if start throws.
        request.onHostCreated(killer)

        // The strategy's argv prefix comes first, followed by the Node flag, the kernel entry path
        // and the web arguments; the port is passed as 0.
        val argv = buildList {
            addAll(exec.command.argvPrefix)
            add("--expose-internals")
            add(profile.kernelEntry.absolutePath)
            add("web")
            add("--no-open")
            add("--host")
            add(profile.bindHost)
            add("--port")
            add("0")
        }
        // The full command line, including absolute paths, goes to the log.
        log.i("${profile.logPrefix}launching ${argv.joinToString(" ")}")

        try {
            // The environment comes from the request, and the seccomp flag comes from the probed
            // exec. Any Throwable from start is reported below, with only its class name as
            // diagnostics.
            withContext(ioDispatcher) { killer.start(argv, request.launchEnvironment, exec.skipSeccompForSpawn) }
        } catch (e: Throwable) {
            return LaunchFailed(
                FailureCode.NODE_START_FAILED,
                "the ${profile.hostNoun} process could not be launched",
                true,
                e.javaClass.simpleName,
                killer,
            )
        }

        // The process was launched; record the stage while it is still running.
        if (killer.isRunning) request.onStage(StartupStage.NODE_PROCESS_ALIVE)


        // ── 6. Capture the authenticated launch entry ──
        val entry = withContext(ioDispatcher) {
            // The wait runs on the IO dispatcher with the start timeout and poll interval from the
            // constructor. A null result is handled below.
            awaitEntry(
                killer = killer,
                timeoutMillis = startTimeoutMillis,
                pollIntervalMillis = pollIntervalMillis,
                localOnly = profile.localEntryOnly,
                markerPrefix = profile.markerPrefix,
                hostNoun = profile.hostNoun,
            )
        }

        if (entry == null) {
            // An abort requested during the wait takes precedence over reporting a failure.
            if (request.shouldAbort() == true) return LaunchCancelled
            // A non-null exit code means the process ended, which is reported as
            // NODE_START_FAILED, for example "exited before printing its authenticated entry (code
            // 1)". With no exit code, the failure is AUTH_ENTRY_MISSING. Both failures carry the
            // process's recent log text.
            val code = killer.killedExitCode
            return LaunchFailed(
                if (code != null) FailureCode.NODE_START_FAILED else FailureCode.AUTH_ENTRY_MISSING,
                if (code != null) {
                    "the ${profile.hostNoun} exited before printing its authenticated entry (code $code)"
                } else {
                    "the official authenticated launch entry was not printed"
                },
                true,
                killer.recentLogText(),
                killer,
            )
        }

        // Only the entry's origin is logged, not the whole entry.
        log.i("${profile.logPrefix}authenticated entry captured for ${entry.origin}")
        if (request.shouldAbort() == true) return LaunchCancelled

        // ── 7. Load the entry ──
        val navigated = withContext(ioDispatcher) {
            // The entry is loaded through the same LoaderConfig that served as the probe's
            // readiness check.
            readinessGate.loadEntry(entry)
        }
        // A loader failure keeps the loader's code and message. The third argument is false only
        // for LOADER_NOT_READY, and missing loader diagnostics fall back to the process log. Ready
        // yields Launched with the process handle, entry and loader result.
        return when (navigated) {
            is FailedWithDiagnostics -> LaunchFailed(
                navigated.code,
                navigated.message,
                navigated.code != FailureCode.LOADER_NOT_READY,
                navigated.diagnostics ?: killer.recentLogText(),
                killer,
            )
            is Ready -> Launched(killer, entry, navigated)
        }
    }
}
