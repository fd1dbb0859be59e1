package app.process

import app.gate.ApplyStatus
import app.gate.DshApplyRequest
import app.gate.DshApplyResult
import app.gate.DshHostConfig
import app.mcp.config.DshConfig
import app.mcp.config.DshRoots
import app.gate.CandidateFilter
import app.process2.JobLedger
import app.process2.ProcessTreeKiller
import app.trial.TrialCandidate
import app.trial.TrialClock
import app.trial.TrialController
import codec.CodecHolder
import com.ralbetro.mca.RuntimeStore
import dsh.client.DshHomeInstaller
import dsh.client.TrialStartRequest
import dsh.model.FailureCode
import dsh.model.GatewayEndpoint
import dsh.model.RuntimeFailure
import dsh.model.RuntimePhase
import dsh.model.RuntimeSnapshot
import dsh.model.TrialErrorKind
import dsh.model.TrialHealthSnapshot
import dsh.model.TrialSnapshot
import dsh.model.WebEntry
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import startup.StartupEvent
import startup.StartupStage

/**
 * The owner of the DSH runtime's state in the runtime service's process: DshRuntimeService builds
 * it from the config, the home installer, the epoch store and the jobs directory. Worked out from
 * DshRuntimeService.kt (snapshots, snapshotSource, payloadRoot, webEntry, webServer, markPhase,
 * start, stop, shutdown, applyEntries, startTrial, stopTrial, trialSnapshot, trialHealth),
 * TrialStarter.kt (stateMachine, processTree, pendingStopRequest, stopRequested, recordRuntime,
 * setActiveGeneration, pendingStop, stopWith, awaitStopped, isActiveGeneration), the host exit
 * watcher com.ralbetro.mca.TimeoutRunnable (lock, generationCounter, activeKiller, runtimeStore,
 * ledger, hostProcess, runningProcess, logger, applySnapshot), eb.LambdaDispatcher case 18 (save),
 * dsh.client.TrialReplyJob (readTrialStatus, readTrialHealth), app.chat4.CallbackDispatcher case 15
 * (processTree), app.trial.SessionProbeSupplier (current) and the functions and frames of this
 * package (installer, config, killer, explicitRoots, runtimeFiles, snapshot).
 *
 * A start that passes admission and finds the packaged Node library and kernel entry launches the
 * host through the launch core (app.launch.NodeRuntimeLauncher, see HostLaunch.kt); a trial start
 * launches through app.trial.TrialController over the same launch core.
 *
 * The suspend steps whose frames re-enter this class (startSession, stopProcess, resolveConfig,
 * applySnapshot with a pending host config, prepareInstall, lockAndRun, refreshHistory, loadRecord,
 * resolveEndpoint, collectLinks) are not started anywhere in this code, so a frame can only reach
 * them without a first call, which is an error.
 */
class ArtifactStore(
    @JvmField val config: DshConfig,
    @JvmField val installer: DshHomeInstaller,
    /** The epoch file store (runtime-epoch.json under the data root). */
    @JvmField val epochStore: RuntimeStore,
    @JvmField val jobsDir: File,
) {
    @JvmField val lock = Any()

    /** Serialises start, stop, apply and the trial steps. */
    @JvmField val mutex = Mutex()

    /** Moves on with every host generation, so a watcher of an older host stands down. */
    @JvmField val generationCounter = AtomicLong(0L)

    @JvmField val runtimeStore = SnapshotStore(RuntimeSnapshot())

    /** The live snapshot source the service reads; the same store as runtimeStore. */
    @JvmField val snapshotSource: SnapshotStore = runtimeStore

    /** Every applied snapshot, for the service's collector. */
    @JvmField val snapshots = MutableStateFlow(runtimeStore.current())

    @JvmField val explicitRoots: DshRoots? = config.explicitRoots
    @JvmField val runtimeFiles = RuntimeFiles()
    @JvmField val logger = HostLog()

    /** The killer made for the next host launch (ProcessFunction kind 5 stores it). */
    @JvmField @Volatile var killer: ProcessTreeKiller? = null

    /** The killer of the host that is running now; the exit watcher reports only for it. */
    @JvmField @Volatile var activeKiller: ProcessTreeKiller? = null

    /** The process tree handed back by the launch core (CallbackDispatcher case 15). */
    @JvmField @Volatile var processTree: ProcessTreeKiller? = null
    @JvmField @Volatile var hostProcess: Process? = null
    @JvmField @Volatile var runningProcess: ProcessTreeKiller? = null
    @JvmField @Volatile var ledger: JobLedger? = null

    /** The admitted closure payload root; null uses the config's payload directory. */
    @JvmField @Volatile var payloadRoot: File? = null
    @JvmField @Volatile var webEntry: WebEntry? = null

    /** The isolated trial generation's last known state. */
    @JvmField @Volatile var trial = TrialSnapshot(TrialErrorKind.STOPPED, 0L, "no isolated trial generation is running", 4)

    /** The binding (backend id) the READY generation was started with, or null. */
    @Volatile private var appliedBinding: String? = null
    private val startupEvents = ArrayList<StartupEvent>()

    /** Admits generations; its monitor guards an admission. */
    @JvmField val stateMachine = RuntimeStateMachine()

    /** A stop asked for while a generation was being admitted; settled before a new one starts. */
    @JvmField @Volatile var pendingStop: Any? = null
    @Volatile private var stopFlag = false

    /** The server of the published web entry: the host that is running now. */
    val webServer: ProcessTreeKiller?
        get() = activeKiller

    /** The current runtime snapshot. */
    fun snapshot(): RuntimeSnapshot = runtimeStore.current()

    /** The current runtime snapshot (the value the trial controller's host supplies). */
    fun current(): RuntimeSnapshot = runtimeStore.current()

    /** Makes snapshot the current one and publishes it to the service's collector. */
    fun applySnapshot(snapshot: RuntimeSnapshot): RuntimeSnapshot {
        synchronized(lock) {
            runtimeStore.set(snapshot)
            snapshots.value = snapshot
        }
        return snapshot
    }

    /** Makes generation the current host generation, so watchers of older hosts stand down. */
    fun setActiveGeneration(generation: Long) {
        generationCounter.set(generation)
    }

    /** True while generation is the current host generation. */
    fun isActiveGeneration(generation: Long): Boolean = generationCounter.get() == generation

    /**
     * Records that the start of epoch reached stage. A stage is kept once per epoch, and only for
     * the epoch of the current snapshot.
     */
    fun save(epoch: Long, stage: StartupStage) {
        markPhase(epoch, stage)
    }

    /**
     * Records stage for epoch when the runtime is READY in that epoch and the stage was not yet
     * recorded for it; true when it was recorded now.
     */
    fun markPhase(epoch: Long, stage: StartupStage): Boolean {
        synchronized(lock) {
            val live = runtimeStore.current()
            if (live.phase != RuntimePhase.READY || live.epoch != epoch) return false
            if (startupEvents.any { it.epoch == epoch && it.stage == stage }) return false
            startupEvents.add(StartupEvent(epoch, stage, System.currentTimeMillis()))
            logger.log("dsh: startup stage ${stage.name} epoch=$epoch")
            return true
        }
    }

    /** The startup stages recorded for epoch, in the order they were reached. */
    fun stagesOf(epoch: Long): List<StartupStage> =
        synchronized(lock) { startupEvents.filter { it.epoch == epoch }.map { it.stage } }

    /** The isolated trial generation's state as last recorded. */
    fun readTrialStatus(): TrialSnapshot = trial

    /**
     * Health of the trial generation's host: the host is ready when a trial runs and its process is
     * alive; the home is readable when the home directory can be listed; the session reader is
     * ready when both hold.
     */
    fun readTrialHealth(): TrialHealthSnapshot {
        val current = trial
        val process = hostProcess
        val hostReady = current.phase == TrialErrorKind.RUNNING && process != null && process.isAlive
        val home = config.homeDir
        val homeReadable = home.isDirectory && home.canRead() && home.list() != null
        val detail = if (hostReady) null else "the isolated trial generation is not running"
        return TrialHealthSnapshot(hostReady, homeReadable, hostReady && homeReadable, detail, 0)
    }

    /** The stop asked for while a generation was being admitted, or null. */
    fun pendingStopRequest(): Any? = pendingStop

    /** True once a stop was asked for and no generation has been admitted since. */
    fun stopRequested(): Boolean = stopFlag

    /** Publishes an admitted generation's snapshot and keeps its epoch in the epoch store. */
    fun recordRuntime(admitted: RuntimeSnapshot) {
        applySnapshot(admitted)
        try {
            val file = epochStore.root
            file.parentFile?.mkdirs()
            files.FileIO.writeText(
                file,
                org.json.JSONObject().put("epoch", admitted.epoch).put("changedAt", admitted.changedAtMillis).toString(),
            )
        } catch (e: Throwable) {
            logger.log("dsh: runtime epoch not recorded (${e.javaClass.simpleName})")
        }
    }

    /**
     * Records a failed start: the host the launch left behind is stopped with the config's grace
     * and kill times, and a FAILED snapshot of the current epoch with the launch's failure becomes
     * current.
     */
    fun stopWith(
        code: FailureCode,
        message: String,
        retryable: Boolean,
        diagnostics: String?,
        leftHost: ProcessTreeKiller?,
    ): RuntimeSnapshot {
        leftHost?.stopTree(config.stopGraceMillis, config.stopKillMillis)
        synchronized(lock) {
            if (activeKiller === leftHost) activeKiller = null
            hostProcess = null
            runningProcess = null
        }
        return applySnapshot(runtimeStore.failure(code, message, retryable, diagnostics))
    }

    /**
     * Waits, polling at the config's interval, until the runtime is STOPPED or FAILED, at most the
     * stop grace and kill times together; returns the snapshot it settled on (or the last one).
     */
    suspend fun awaitStopped(): RuntimeSnapshot {
        val deadline = System.currentTimeMillis() + config.stopGraceMillis + config.stopKillMillis
        val interval = maxOf(10L, config.pollIntervalMillis)
        while (true) {
            val current = runtimeStore.current()
            if (current.phase == RuntimePhase.STOPPED || current.phase == RuntimePhase.FAILED ||
                System.currentTimeMillis() >= deadline
            ) {
                return current
            }
            delay(interval)
        }
    }

    /**
     * Starts a runtime generation. A generation that is already starting or running is answered
     * as it is. activate (the client's explicit start, message 3) settles a pending stop first;
     * the plain ensure-start (message 2) is refused while one is pending. An admitted generation
     * is published as STARTING with the next epoch and kept in the epoch store; the launch then
     * needs the packaged Node library in the installer's native library directory and the kernel
     * entry in the payload root, and a failed step leaves a FAILED snapshot of that epoch.
     */
    suspend fun start(activate: Boolean): RuntimeSnapshot = mutex.withLock { startLocked(activate) }

    private suspend fun startLocked(activate: Boolean): RuntimeSnapshot {
        val admitted = synchronized(stateMachine) { stateMachine.start(activate) }
            ?: return runtimeStore.current()
        recordRuntime(admitted)
        setActiveGeneration(admitted.epoch)
        pendingStop = null
        return launchHost(admitted)
    }

    private suspend fun launchHost(admitted: RuntimeSnapshot): RuntimeSnapshot = withContext(Dispatchers.IO) {
        if (!isActiveGeneration(admitted.epoch)) return@withContext runtimeStore.current()
        val nodeFile = File(installer.nativeLibraryDir, config.nodeLibraryName)
        if (!nodeFile.isFile) {
            return@withContext stopWith(
                FailureCode.PAYLOAD_MISSING,
                "nativeLibraryDir does not contain ${config.nodeLibraryName}",
                false,
                "nativeLibraryDir=${installer.nativeLibraryDir}",
                null,
            )
        }
        val kernelEntry = File(runtimeFiles.current(), KERNEL_ENTRY)
        if (!kernelEntry.isFile || kernelEntry.length() <= 0L) {
            return@withContext stopWith(
                FailureCode.KERNEL_ENTRY_MISSING,
                "the DSH payload kernel entry is missing",
                false,
                kernelEntry.absolutePath,
                null,
            )
        }
        // A stop that came in meanwhile moved the generation on; its snapshot stays current.
        if (!isActiveGeneration(admitted.epoch)) return@withContext runtimeStore.current()
        launchThroughCore(admitted, kernelEntry)
    }

    /**
     * Stops the running host: STOPPING while its process tree is stopped with the config's grace
     * and kill times, then STOPPED in the same epoch. The generation moves on, so the host's exit
     * watcher reports nothing, and the ledger is stopped. A runtime that is already STOPPED is
     * answered as it is.
     */
    suspend fun stop(): RuntimeSnapshot = withContext(Dispatchers.IO) { stopNow() }

    private fun stopNow(): RuntimeSnapshot {
        val running: ProcessTreeKiller?
        val current: RuntimeSnapshot
        synchronized(lock) {
            stopFlag = true
            current = runtimeStore.current()
            running = activeKiller
            if (running == null && current.phase == RuntimePhase.STOPPED) return current
            generationCounter.incrementAndGet()
            applySnapshot(RuntimeSnapshot(RuntimePhase.STOPPING, current.epoch, current.origin, null, System.currentTimeMillis()))
        }
        if (running != null) {
            logger.log("dsh: stopping host (${running.stopTree(config.stopGraceMillis, config.stopKillMillis)})")
        }
        synchronized(lock) {
            if (activeKiller === running) activeKiller = null
            ledger?.stop()
            ledger = null
            hostProcess = null
            runningProcess = null
            webEntry = null
            appliedBinding = null
            return applySnapshot(RuntimeSnapshot(RuntimePhase.STOPPED, current.epoch, null, null, System.currentTimeMillis()))
        }
    }

    /** Stops the host when the service goes away. */
    suspend fun shutdown() {
        stop()
    }

    /**
     * Applies the binding requestedKey (the client's configuration id) to the runtime. A refused
     * payload root is REJECTED; a READY generation already serving the binding is UNCHANGED unless
     * forced; a READY generation with calls in flight, or with no observation of them, is DEFERRED
     * unless forced; otherwise the runtime is restarted: APPLIED when the new generation is READY,
     * FAILED with its failure when not.
     */
    suspend fun applyEntries(request: DshApplyRequest, requestedKey: String, refusal: String?): DshApplyResult =
        mutex.withLock {
            val inFlight = request.inFlightCalls
            val unobservable = inFlight == null
            val current = runtimeStore.current()
            val retained = appliedBinding.takeIf { current.phase == RuntimePhase.READY }
            if (refusal != null) {
                return@withLock DshApplyResult(
                    ApplyStatus.REJECTED, requestedKey, null, retained, current.epoch, current,
                    null, inFlight, 0, unobservable, refusal,
                )
            }
            if (current.phase == RuntimePhase.READY && !request.force) {
                if (retained == requestedKey) {
                    return@withLock DshApplyResult(
                        ApplyStatus.UNCHANGED, requestedKey, requestedKey, retained, current.epoch, current,
                        null, inFlight, 0, unobservable, null,
                    )
                }
                if (inFlight == null || inFlight > 0) {
                    return@withLock DshApplyResult(
                        ApplyStatus.DEFERRED, requestedKey, null, retained, current.epoch, current,
                        null, inFlight, 0, unobservable,
                        if (inFlight == null) "the in-flight calls could not be observed; the restart waits"
                        else "$inFlight calls are in flight; the restart waits",
                    )
                }
            }
            val wasRunning = current.phase != RuntimePhase.STOPPED && current.phase != RuntimePhase.FAILED
            if (wasRunning) withContext(Dispatchers.IO) { stopNow() }
            val terminated = if (wasRunning) inFlight ?: 0 else 0
            val started = startLocked(true)
            if (started.phase == RuntimePhase.READY) {
                appliedBinding = requestedKey
                DshApplyResult(
                    ApplyStatus.APPLIED, requestedKey, requestedKey, retained, started.epoch, started,
                    if (wasRunning) "restarted" else "started", inFlight, terminated, unobservable, null,
                )
            } else {
                DshApplyResult(
                    ApplyStatus.FAILED, requestedKey, null, retained, started.epoch, started,
                    null, inFlight, terminated, unobservable,
                    started.failure?.message ?: "the DSH runtime did not become READY (${started.phase})",
                )
            }
        }

    /**
     * The isolated trial generation's controller: the shared launch core over this store, the
     * payload process scan (ProviderFunction kind 8) filtered by liveness, the pid probes, signals
     * and log lines of ProcessFunction / LinkSignalFunction, and this store as the production host
     * whose slot a trial takes (TrialStarter, SessionProbeSupplier read it as host.delegate).
     */
    val trialController: TrialController by lazy {
        TrialController(
            config,
            hostLauncher(),
            CandidateFilter(ProcessFunction(this, 0), ProviderFunction(this, 8), ProcessFunction(this, 1)),
            Dispatchers.IO,
            TrialClock(System::currentTimeMillis),
            { pid -> ProcessFunction(this, 3).c(pid) as Boolean },
            { pid -> ProcessFunction(this, 4).c(pid) as String? },
            { pid, signal -> LinkSignalFunction(this, 1).invoke(pid, signal) as Boolean },
            { config.homeDir },
            { line -> logger.log(line) },
            CodecHolder(this, 0),
        )
    }

    /**
     * Starts the isolated trial generation of request through the trial controller. Without a
     * request the trial's current state is answered. A second trial, a root that is not absolute
     * and roots that are not distinct are refused here; the controller refuses a production host
     * that is not confirmed stopped and a candidate without its payload kernel entry, and
     * launches the rest through the launch core.
     */
    suspend fun startTrial(request: TrialStartRequest?): TrialSnapshot = mutex.withLock {
        if (request == null) return@withLock readTrialStatus()
        val before = trial
        if (before.phase == TrialErrorKind.RUNNING) {
            return@withLock TrialSnapshot(TrialErrorKind.FAILED, 0L, before.generation, "an isolated trial generation is already active")
        }
        val roots = listOf(request.candidateRoot, request.homeRoot, request.workspaceRoot, request.tmpRoot).map(::File)
        if (roots.any { !it.isAbsolute }) {
            return@withLock recordTrial(TrialErrorKind.STOPPED, before.generation, "the trial roots must be absolute paths")
        }
        if (roots.drop(1).distinct().size != 3) {
            return@withLock recordTrial(TrialErrorKind.STOPPED, before.generation, "the trial home, workspace and tmp roots must be distinct")
        }
        // The staged candidate's root is the trial's own data root too.
        val candidate = TrialCandidate(roots[0], roots[0], roots[1], roots[2], roots[3])
        val started = trialController.mount(candidate, request.candidateFingerprint)
        logger.log("dsh: trial: ${started.phase} generation=${started.generation} (${started.detail})")
        started.also { trial = it }
    }

    /** Stops the isolated trial generation through the trial controller (fail-closed on its journal). */
    suspend fun stopTrial(): TrialSnapshot = mutex.withLock {
        TrialController.stop(trialController).also {
            if (it.phase == TrialErrorKind.STOPPED) trialController.activeTrial = null
            trial = it
        }
    }

    private fun recordTrial(phase: TrialErrorKind, generation: Long, detail: String): TrialSnapshot =
        TrialSnapshot(phase, 0L, generation, detail.take(200)).also { trial = it }

    /** The trial's state (the service's name for readTrialStatus). */
    fun trialSnapshot(): TrialSnapshot = readTrialStatus()

    /** The trial's health (the service's name for readTrialHealth). */
    fun trialHealth(): TrialHealthSnapshot = readTrialHealth()

    /** Admits runtime generations: one at a time, each with the next epoch. */
    inner class RuntimeStateMachine {
        fun snapshot(): RuntimeSnapshot = runtimeStore.current()

        /**
         * A STARTING snapshot with the next epoch when the runtime is STOPPED or FAILED, else null
         * (refused). A pending stop refuses too, unless drainPendingRequest clears it first.
         */
        fun start(drainPendingRequest: Boolean): RuntimeSnapshot? {
            synchronized(lock) {
                if (pendingStop != null) {
                    if (!drainPendingRequest) return null
                    pendingStop = null
                }
                val current = runtimeStore.current()
                if (current.phase != RuntimePhase.STOPPED && current.phase != RuntimePhase.FAILED) return null
                stopFlag = false
                return RuntimeSnapshot(RuntimePhase.STARTING, current.epoch + 1, null, null, System.currentTimeMillis())
            }
        }
    }

    fun startSession(frame: Continuation<*>): Any? =
        throw IllegalStateException("startSession was resumed without having been started")

    fun stopProcess(frame: Continuation<*>): Any? =
        throw IllegalStateException("stopProcess was resumed without having been started")

    fun resolveConfig(
        path: String?,
        source: FailureCode?,
        flag: Boolean,
        client: ProcessTreeKiller?,
        name: String?,
        frame: Continuation<*>,
    ): Any? = throw IllegalStateException("resolveConfig was resumed without having been started")

    fun applySnapshot(pending: DshHostConfig?, flag: Boolean, frame: Continuation<*>): Any? =
        throw IllegalStateException("applySnapshot was resumed without having been started")

    fun prepareInstall(target: DshApplyRequest?, frame: Continuation<*>): Any? =
        throw IllegalStateException("prepareInstall was resumed without having been started")

    fun lockAndRun(frame: Continuation<*>): Any? =
        throw IllegalStateException("lockAndRun was resumed without having been started")

    fun refreshHistory(frame: Continuation<*>): Any? =
        throw IllegalStateException("refreshHistory was resumed without having been started")

    fun loadRecord(frame: Continuation<*>): Any? =
        throw IllegalStateException("loadRecord was resumed without having been started")

    fun resolveEndpoint(frame: Continuation<*>): Any? =
        throw IllegalStateException("resolveEndpoint was resumed without having been started")

    companion object {
        /** The kernel entry under a payload root. */
        private const val KERNEL_ENTRY = "dshroot/lib/node_modules/@deepseek-ai/dsh/lib/bin.js"

        @JvmStatic
        fun collectLinks(owner: ArtifactStore, source: GatewayEndpoint?, frame: Continuation<*>): Any? =
            throw IllegalStateException("collectLinks was resumed without having been started")
    }

    /** Holds the current runtime snapshot and makes the failure snapshots of its epoch. */
    class SnapshotStore(@Volatile private var value: RuntimeSnapshot) {
        fun current(): RuntimeSnapshot = value

        fun set(snapshot: RuntimeSnapshot) {
            value = snapshot
        }

        /** A FAILED snapshot in the current epoch, stamped now; the store is not changed. */
        fun failure(code: FailureCode, message: String, retryable: Boolean, diagnostics: String?): RuntimeSnapshot =
            RuntimeSnapshot(RuntimePhase.FAILED, value.epoch, null, RuntimeFailure(code, message, retryable, diagnostics), System.currentTimeMillis())
    }

    /** The payload root the runtime's tool links and host launch use now. */
    inner class RuntimeFiles {
        fun current(): File = payloadRoot ?: config.payloadDir
    }

    /** The runtime's log: each line goes to the home installer's log. */
    inner class HostLog {
        fun log(line: String) {
            installer.logLine(line)
        }
    }
}
