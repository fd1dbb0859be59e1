/*
 * Starts one trial generation by borrowing the production host slot. It refuses when a trial is
 * already active or production is not settled, then admits a new runtime generation on
 * production's state machine. Next it checks the candidate's payload and kernel entry and builds
 * an isolated config, environment and launch profile. The shared launcher runs the request with
 * hooks that seed the session, put the host's root pid into the process table, log stages and
 * abort once production's active generation changes. A Launched result becomes the controller's
 * activeTrial, and failures go back through production's stop path.
 */
package app.trial

import app.mcp.config.copy
import app.mcp.config.validate
import app.process2.ProcessUtils
import app.launch.LaunchCancelled
import app.launch.LaunchFailed
import app.launch.LaunchProfile
import app.launch.LaunchRequest
import app.launch.Launched
import app.mcp.config.DshRoots
import app.process.ArtifactStore
import app.process2.ProcessTreeKiller
import dsh.model.RuntimePhase
import dsh.model.TrialPhase
import dsh.model.TrialSnapshot
import kotlinx.coroutines.withContext
import java.io.File

/** Owns one non-publishing trial generation. */
internal class TrialStarter(
    private val controller: TrialController,
    private val candidate: TrialCandidate,
    private val label: String,
) {
    suspend fun run(): TrialSnapshot {
        // This check runs before anything touches the production host, so a second start leaves
        // the running trial and the slot unchanged.
        if (controller.activeTrial != null) {
            return TrialSnapshot(
                TrialPhase.FAILED,
                detail = "an isolated trial generation is already active".take(200),
            )
        }
        // The cast throws if the host slot's delegate is not an ArtifactStore.
        val production = controller.host.delegate as ArtifactStore
        val productionPhase = production.stateMachine.snapshot().phase
        // Production may be borrowed only when its tree is not running and its phase is STOPPED or
        // FAILED.
        if (production.processTree?.isRunning() == true ||
            (productionPhase != RuntimePhase.STOPPED && productionPhase != RuntimePhase.FAILED)
        ) {
            return TrialController.stoppedResult("the production host is not confirmed stopped")
        }
        // Dropping the finished production tree reference leaves the slot empty for the trial's
        // tree.
        production.processTree = null
        when {
            // A pending stop request leaves the slot unsettled and is reported as UNKNOWN; a stop
            // already requested ends the start as STOPPED.
            production.pendingStopRequest() != null -> return TrialController.unknownResult(
                controller,
                "the host slot could not be settled for a trial",
            )
            production.stopRequested() -> return TrialController.stoppedResult(
                "a stop was requested before the trial could start",
            )
        }
        // start runs under the state machine's monitor and does not drain a pending request; a
        // null result means the runtime refused.
        val admitted = synchronized(production.stateMachine) {
            production.stateMachine.start(drainPendingRequest = false)
        } ?: return TrialController.stoppedResult("the runtime refused a new generation")
        production.recordRuntime(admitted)
        // The admitted epoch becomes production's active generation, and the abort hook below
        // compares against it.
        production.setActiveGeneration(admitted.epoch)
        production.pendingStop = null
        val generation = admitted.epoch
        val trialGeneration = controller.generationCounter.incrementAndGet()

        val payloadRoot = File(candidate.candidateRoot, "payload")
        if (!payloadRoot.isDirectory) {
            return TrialController.stoppedResult(
                "the staged candidate carries no executable payload; a trial of the installed payload proves nothing",
            )
        }
        val config = controller.config
        if ("dshroot/lib/node_modules/@deepseek-ai/dsh/lib/bin.js".isBlank()) {
            return TrialController.stoppedResult("the trial configuration declares no kernel entry")
        }
        // The kernel entry must be a plain relative path that resolves inside the candidate
        // payload tree; empty, "." and ".." segments are refused outright.
        val segments = "dshroot/lib/node_modules/@deepseek-ai/dsh/lib/bin.js".replace('\\', '/').split('/')
        // Example: "a/../b.js" yields a ".." segment and "a//b.js" an empty one, so both are
        // refused before any file is resolved; backslashes are turned into slashes first, so they
        // get the same check.
        if (segments.any { it.isEmpty() || it == "." || it == ".." }) {
            return TrialController.stoppedResult("the candidate payload kernel entry escapes its payload tree")
        }
        // Canonical paths resolve symbolic links and dot segments, so the prefix check below
        // compares real locations.
        val entryTree = runCatching { payloadRoot.canonicalFile }.getOrNull()
            ?: return TrialController.stoppedResult("the candidate payload tree cannot be resolved")
        val resolvedEntry = runCatching {
            File(payloadRoot, "dshroot/lib/node_modules/@deepseek-ai/dsh/lib/bin.js").canonicalFile
        }.getOrNull()
            ?: return TrialController.stoppedResult("the candidate payload kernel entry cannot be resolved")
        val treePath = entryTree.absoluteFile.path
        val entryPath = resolvedEntry.absoluteFile.path
        // Case is ignored only where the separator is a backslash, as on Windows.
        val caseFold = File.separatorChar == '\\'
        // The separator is added to the prefix, so a sibling such as payload-old/bin.js never
        // passes as lying under payload; the entry equal to the tree itself is refused next.
        val entryUnderTree = entryPath.equals(treePath, ignoreCase = caseFold) ||
            entryPath.startsWith(treePath + File.separator, ignoreCase = caseFold)
        if (!entryUnderTree || resolvedEntry == entryTree) {
            return TrialController.stoppedResult("the candidate payload kernel entry escapes its payload tree")
        }
        // A zero-length file counts as missing.
        if (!resolvedEntry.isFile || resolvedEntry.length() <= 0) {
            return TrialController.stoppedResult("the staged candidate payload kernel entry is missing")
        }
        val roots = DshRoots(
            home = candidate.home,
            workspace = candidate.workspace,
            tmp = candidate.tmp,
            payload = payloadRoot,
        )
        // Non-publishing trial config: isolated data root and explicit per-root overrides.
        val trialConfig = config.copy(
            dataRoot = candidate.trialRoot,
            explicitRoots = roots,
        ).also { it.validate() }
        val profile = LaunchProfile(
            "dsh: trial: ",
            "isolated trial host",
            roots,
            resolvedEntry,
            config.host,
            // The trial publishes no READY file, installs nothing and runs no exit watcher.
            false,
            false,
            false,
            false,
            false,
        )
        // Confirm the candidate's own temp area is writable.
        val tmpWritable = withContext(controller.ioDispatcher) {
            // The probe writes and deletes a marker named after the trial generation; an exception
            // marks tmp as not writable, but the start goes on and only the flag is kept in the
            // session.
            runCatching {
                val mark = File(candidate.tmp, ".trial-$trialGeneration")
                mark.writeText("ok", Charsets.UTF_8)
                mark.delete()
            }.isSuccess
        }
        // Filled in by the negotiation hook once the trial host has been seeded.
        var seed = PreInitializeSeed.INITIAL
        // The environment is built from the trial config's directories, with runtime/lib and bin
        // taken under its payload directory.
        val environment = ProcessUtils.buildEnvironment(
            trialConfig.homeDir,
            trialConfig.configFile,
            trialConfig.workspaceDir,
            trialConfig.tmpDir,
            trialConfig.payloadDir,
            File(trialConfig.payloadDir, "runtime/lib"),
            File(trialConfig.payloadDir, "bin"),
            null,
        )
        // The request's hooks in the launch core's order: seed, host created, stage, abort. The
        // seed hook is a ud.i_2, whose Java resumeWith(Object) Kotlin does not match to
        // resumeWith(Result), so those two checks are silenced.
        @Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
        val request = LaunchRequest(
            profile,
            environment,
            object : ud.i_2(1, null), de.k_2<Any?, Any?> {
                // invoke goes straight to invokeSuspend, which never suspends: negotiation runs
                // inline and its result is stored in seed for the session.
                override fun invoke(p1: Any?): Any? = invokeSuspend(Unit)
                override fun invokeSuspend(result: Any?): Any? {
                    seed = PreInitializeSeed.negotiate(trialConfig, candidate, controller.logger)
                    return Unit
                }
            },
            de.k_2.of { host: ProcessTreeKiller? -> controller.processTable.setCandidates(listOfNotNull(host?.rootPid)) },
            de.k_2.of { stage: Any? -> controller.logger("dsh: trial: stage $stage at ${controller.clock()}") },
            object : de.a_2<Boolean> {
                // The launch aborts as soon as production's active generation is no longer the
                // epoch admitted above.
                override fun invoke(): Boolean = !(controller.host.delegate as ArtifactStore).isActiveGeneration(generation)
            },
        )
        // Launched, LaunchFailed and LaunchCancelled are handled; any other outcome throws.
        when (val launched = controller.launcher.launch(request)) {
            is Launched -> {
                val session = TrialSession(
                    trialGeneration,
                    launched.host,
                    candidate.trialRoot,
                    roots,
                    candidate.candidateRoot,
                    label,
                    tmpWritable,
                    seed.sessionId,
                    seed.emitted,
                )
                // activeTrial is set only after a successful launch, so a failed start leaves the
                // controller free for another attempt.
                controller.activeTrial = session
                controller.logger(
                    "dsh: trial: RUNNING generation=$trialGeneration pid=${launched.host.rootPid} " +
                        "origin=${launched.ready.origin} (non-publishing: no READY entry, no watcher)",
                )
                return TrialSnapshot(
                    phase = TrialPhase.RUNNING,
                    pid = launched.host.rootPid?.toLong() ?: 0L,
                    generation = trialGeneration,
                    detail = "the isolated trial generation is serving its own isolated home",
                )
            }
            is LaunchFailed -> {
                // The failure is recorded on production through stopWith, together with the
                // diagnostics and any host the launcher left behind; the resulting failure message
                // becomes the trial detail.
                val stopped = production.stopWith(
                    launched.code,
                    launched.message,
                    launched.retryable,
                    launched.diagnostics,
                    launched.leftHost,
                )
                return TrialSnapshot(
                    TrialPhase.FAILED,
                    generation = trialGeneration,
                    detail = (stopped.failure?.message ?: "the isolated trial generation did not start")
                        .take(200),
                )
            }
            LaunchCancelled -> {
                // A cancelled launch waits for production to settle; only a settled STOPPED phase
                // is reported as stopped, and any other phase as unknown.
                val settled = production.awaitStopped()
                return if (settled.phase == RuntimePhase.STOPPED) {
                    TrialController.stoppedResult("the trial start was aborted by a stop request")
                } else {
                    TrialController.unknownResult(controller, "the trial start was aborted and its process tree could not be settled")
                }
            }
            else -> throw IllegalStateException("unexpected launch outcome $launched")
        }
    }
}
