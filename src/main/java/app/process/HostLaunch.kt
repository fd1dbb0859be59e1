package app.process

import app.launch.LaunchCancelled
import app.launch.LaunchFailed
import app.launch.LaunchProfile
import app.launch.LaunchRequest
import app.launch.Launched
import app.launch.NodeExecStrategy
import app.launch.NodeRuntimeLauncher
import app.launch.Sink
import app.mcp.config.DshRoots
import app.process2.JobLedger
import app.process2.ProcessTreeKiller
import app.process2.ProcessUtils
import com.ralbetro.mca.TimeoutRunnable
import dsh.model.RuntimePhase
import dsh.model.RuntimeSnapshot
import dsh.model.WebEntry
import kotlinx.coroutines.Dispatchers
import startup.StartupStage
import java.io.File

/*
 * The production host launch of ArtifactStore through the shared launch core
 * (app.launch.NodeRuntimeLauncher), worked out from ArtifactStore (admission, stopWith, the fields the
 * exit watcher reads), com.ralbetro.mca.TimeoutRunnable kind 1 (the watcher: waits for the killer's exit
 * code while the generation and the READY epoch hold) and app.trial.TrialStarter (the trial's request).
 */

/** The launch core over this store's installer and config. */
internal fun ArtifactStore.hostLauncher(): NodeRuntimeLauncher {
    @Suppress("UNCHECKED_CAST")
    return NodeRuntimeLauncher(
        Dispatchers.IO,
        installer.fileSyncer,
        NodeExecStrategy(installer.bundleIndex, config.nodeExecProbeTimeoutMillis),
        installer.processSupervisor,
        installer.supportedAbis as List<String>,
        installer.abiFallback as List<String>,
        { installer.nativeLibraryDir },
        config.nodeLibraryName,
        { ProcessTreeKiller(config.logRingLines, config.maxLineBytes * config.logRingLines) },
        // The tool links under the home (bin/node among them) point at the packaged libraries.
        { _, _ -> installer.createToolLinks(config.homeDir) },
        config.authLineTimeoutMillis,
        config.pollIntervalMillis,
        Sink { line -> logger.log(line) },
    )
}

/**
 * Launches the admitted generation's host from the payload root's kernel entry. A launched host
 * becomes the active one (its exit is watched) and the runtime READY with its web entry; a failed
 * launch is recorded with stopWith; a launch aborted by a stop leaves the current snapshot.
 */
internal suspend fun ArtifactStore.launchThroughCore(admitted: RuntimeSnapshot, kernelEntry: File): RuntimeSnapshot {
    val epoch = admitted.epoch
    val payload = runtimeFiles.current()
    val roots = explicitRoots ?: DshRoots(config.homeDir, config.workspaceDir, config.tmpDir, payload)
    val profile = LaunchProfile(
        "dsh: ",
        "DSH host",
        roots,
        kernelEntry,
        config.host,
        // The production host publishes its entry, uses the payload tree already verified and
        // watched for exit, and prepares the command links.
        true,
        false,
        false,
        true,
        true,
    )
    val environment = ProcessUtils.buildEnvironment(
        roots.home,
        config.configFile,
        roots.workspace,
        roots.tmp,
        payload,
        File(payload, "runtime/lib"),
        File(payload, "bin"),
        null,
    )
    // The hooks in the launch core's order: seed (nothing to negotiate for the production host),
    // host created, stage, abort. The seed hook is a ud.i_2, whose Java resumeWith(Object) Kotlin
    // does not match to resumeWith(Result), so those two checks are silenced (as in TrialStarter).
    @Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
    val request = LaunchRequest(
        profile,
        environment,
        object : ud.i_2(1, null), de.k_2<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = invokeSuspend(Unit)
            override fun invokeSuspend(result: Any?): Any? = Unit
        },
        de.k_2.of { host: ProcessTreeKiller? ->
            killer = host
            processTree = host
        },
        de.k_2.of { stage: Any? -> if (stage is StartupStage) save(epoch, stage) },
        object : de.a_2<Boolean> {
            override fun invoke(): Boolean = !isActiveGeneration(epoch)
        },
    )
    return when (val launched = hostLauncher().launch(request)) {
        is Launched -> {
            val host = launched.host
            if (!isActiveGeneration(epoch)) {
                // A stop moved the generation on while the entry loaded: the new host is not kept.
                host.stopTree(config.stopGraceMillis, config.stopKillMillis)
                return runtimeStore.current()
            }
            val ready = synchronized(lock) {
                activeKiller = host
                hostProcess = host.process
                runningProcess = host
                webEntry = WebEntry(epoch, launched.entry.token)
                ledger = JobLedger(jobsDir, epoch)
                applySnapshot(RuntimeSnapshot(RuntimePhase.READY, epoch, launched.ready.origin, null, System.currentTimeMillis()))
            }
            val watcher = Thread(TimeoutRunnable(this, epoch, host, epoch), "dsh-host-exit-$epoch")
            watcher.isDaemon = true
            watcher.start()
            logger.log("dsh: host READY epoch=$epoch origin=${launched.ready.origin}")
            ready
        }
        is LaunchFailed -> stopWith(launched.code, launched.message, launched.retryable, launched.diagnostics, launched.leftHost)
        LaunchCancelled -> runtimeStore.current()
        else -> throw IllegalStateException("unexpected launch outcome $launched")
    }
}
