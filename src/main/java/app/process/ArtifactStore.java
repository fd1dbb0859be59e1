package app.process;

import app.mcp.config.DshConfig;
import app.mcp.config.DshRoots;
import app.process2.JobLedger;
import app.process2.ProcessTreeKiller;
import com.ralbetro.mca.RuntimeStore;
import dsh.client.DshHomeInstaller;
import dsh.model.FailureCode;
import dsh.model.RuntimeFailure;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;
import dsh.model.TrialErrorKind;
import dsh.model.TrialHealthSnapshot;
import dsh.model.TrialSnapshot;
import dsh.model.WebEntry;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.MutexKt;
import startup.StartupEvent;
import startup.StartupStage;

/**
 * The owner of the DSH runtime's state in the runtime service's process: DshRuntimeService builds
 * it from the config, the home installer, the epoch store and the jobs directory. Worked out from
 * DshRuntimeService.kt (snapshots, snapshotSource, payloadRoot, webEntry, markPhase), TrialStarter.kt
 * (isActiveGeneration), the host exit watcher com.ralbetro.mca.TimeoutRunnable (lock,
 * generationCounter, activeKiller, runtimeStore, ledger, hostProcess, runningProcess, logger,
 * applySnapshot), eb.LambdaDispatcher case 18 (save), dsh.client.TrialReplyJob (readTrialStatus,
 * readTrialHealth), app.chat4.CallbackDispatcher case 15 (processTree), app.trial.SessionProbeSupplier
 * (current) and the functions and frames of this package (installer, config, killer, explicitRoots,
 * runtimeFiles, snapshot). TrialStarter.kt takes the production host slot through stateMachine,
 * pendingStopRequest, stopRequested, recordRuntime, setActiveGeneration, pendingStop, stopWith and
 * awaitStopped; DshRuntimeService.kt stops it (stop, shutdown) and reads the trial
 * (trialSnapshot, trialHealth).
 *
 * The suspend steps whose frames re-enter this class (startSession, stopProcess, resolveConfig,
 * applySnapshot with a pending host config, prepareInstall, lockAndRun, refreshHistory, loadRecord,
 * resolveEndpoint, collectLinks) are not started anywhere in this code, so a frame can only reach
 * them without a first call, which is an error.
 */
public final class ArtifactStore {
    public final DshConfig config;
    public final DshHomeInstaller installer;
    /** The epoch file store (runtime-epoch.json under the data root). */
    public final RuntimeStore epochStore;
    public final File jobsDir;
    public final Object lock = new Object();
    /** Serialises the suspend steps; their frames hold it across a suspension. */
    public final kotlinx.coroutines.sync.Mutex mutex = MutexKt.Mutex(false);
    /** Moves on with every host generation, so a watcher of an older host stands down. */
    public final AtomicLong generationCounter = new AtomicLong(0L);
    public final SnapshotStore runtimeStore;
    /** The live snapshot source the service reads; the same store as runtimeStore. */
    public final SnapshotStore snapshotSource;
    /** Every applied snapshot, for the service's collector. */
    public final MutableStateFlow<RuntimeSnapshot> snapshots;
    public final DshRoots explicitRoots;
    public final RuntimeFiles runtimeFiles = new RuntimeFiles();
    public final HostLog logger = new HostLog();
    /** The killer made for the next host launch (ProcessFunction kind 5 stores it). */
    public volatile ProcessTreeKiller killer;
    /** The killer of the host that is running now; the exit watcher reports only for it. */
    public volatile ProcessTreeKiller activeKiller;
    /** The process tree handed back by the launch core (CallbackDispatcher case 15). */
    public volatile ProcessTreeKiller processTree;
    public volatile Process hostProcess;
    public volatile ProcessTreeKiller runningProcess;
    public volatile JobLedger ledger;
    /** The admitted closure payload root; null uses the config's payload directory. */
    public volatile File payloadRoot;
    public volatile WebEntry webEntry;
    /** The isolated trial generation's last known state. */
    public volatile TrialSnapshot trial = new TrialSnapshot(TrialErrorKind.STOPPED, 0L, "no isolated trial generation is running", 4);
    private final List<StartupEvent> startupEvents = new ArrayList<>();
    /** Admits generations; its monitor guards an admission. */
    public final RuntimeStateMachine stateMachine = new RuntimeStateMachine();
    /** A stop asked for while a generation was being admitted; settled before a new one starts. */
    public volatile Object pendingStop;
    private volatile boolean stopRequested;

    public ArtifactStore(DshConfig config, DshHomeInstaller installer, RuntimeStore epochStore, File jobsDir) {
        this.config = config;
        this.installer = installer;
        this.epochStore = epochStore;
        this.jobsDir = jobsDir;
        this.explicitRoots = config.explicitRoots;
        this.runtimeStore = new SnapshotStore(new RuntimeSnapshot());
        this.snapshotSource = runtimeStore;
        this.snapshots = StateFlowKt.MutableStateFlow(runtimeStore.current());
    }

    /** The current runtime snapshot. */
    public RuntimeSnapshot snapshot() {
        return runtimeStore.current();
    }

    /** The current runtime snapshot (the value the trial controller's host supplies). */
    public RuntimeSnapshot current() {
        return runtimeStore.current();
    }

    /** Makes snapshot the current one and publishes it to the service's collector. */
    public RuntimeSnapshot applySnapshot(RuntimeSnapshot snapshot) {
        synchronized (lock) {
            runtimeStore.set(snapshot);
            snapshots.setValue(snapshot);
        }
        return snapshot;
    }

    /** Makes generation the current host generation, so watchers of older hosts stand down. */
    public void setActiveGeneration(long generation) {
        generationCounter.set(generation);
    }

    /** True while generation is the current host generation. */
    public boolean isActiveGeneration(long generation) {
        return generationCounter.get() == generation;
    }

    /**
     * Records that the start of epoch reached stage. A stage is kept once per epoch, and only for
     * the epoch of the current snapshot.
     */
    public void save(long epoch, StartupStage stage) {
        markPhase(epoch, stage);
    }

    /**
     * Records stage for epoch when the runtime is READY in that epoch and the stage was not yet
     * recorded for it; true when it was recorded now.
     */
    public boolean markPhase(long epoch, StartupStage stage) {
        synchronized (lock) {
            RuntimeSnapshot live = runtimeStore.current();
            if (live.phase != RuntimePhase.READY || live.epoch != epoch) {
                return false;
            }
            for (StartupEvent event : startupEvents) {
                if (event.epoch == epoch && event.stage == stage) {
                    return false;
                }
            }
            startupEvents.add(new StartupEvent(epoch, stage, System.currentTimeMillis()));
            logger.log("dsh: startup stage " + stage.name() + " epoch=" + epoch);
            return true;
        }
    }

    /** The startup stages recorded for epoch, in the order they were reached. */
    public List<StartupStage> stagesOf(long epoch) {
        synchronized (lock) {
            ArrayList<StartupStage> stages = new ArrayList<>();
            for (StartupEvent event : startupEvents) {
                if (event.epoch == epoch) {
                    stages.add(event.stage);
                }
            }
            return stages;
        }
    }

    /** The isolated trial generation's state as last recorded. */
    public TrialSnapshot readTrialStatus() {
        return trial;
    }

    /**
     * Health of the trial generation's host: the host is ready when a trial runs and its process is
     * alive; the home is readable when the home directory can be listed; the session reader is
     * ready when both hold.
     */
    public TrialHealthSnapshot readTrialHealth() {
        TrialSnapshot current = trial;
        Process process = hostProcess;
        boolean hostReady = current.phase == TrialErrorKind.RUNNING && process != null && process.isAlive();
        File home = config.getHomeDir();
        boolean homeReadable = home.isDirectory() && home.canRead() && home.list() != null;
        String detail = hostReady ? null : "the isolated trial generation is not running";
        return new TrialHealthSnapshot(hostReady, homeReadable, hostReady && homeReadable, detail, 0);
    }

    /** The stop asked for while a generation was being admitted, or null. */
    public Object pendingStopRequest() {
        return pendingStop;
    }

    /** True once a stop was asked for and no generation has been admitted since. */
    public boolean stopRequested() {
        return stopRequested;
    }

    /** Publishes an admitted generation's snapshot and keeps its epoch in the epoch store. */
    public void recordRuntime(RuntimeSnapshot admitted) {
        applySnapshot(admitted);
        try {
            File file = epochStore.root;
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            files.FileIO.writeText(file, new org.json.JSONObject().put("epoch", admitted.epoch)
                    .put("changedAt", admitted.changedAtMillis).toString());
        } catch (Throwable e) {
            logger.log("dsh: runtime epoch not recorded (" + e.getClass().getSimpleName() + ")");
        }
    }

    /**
     * Records a failed start: the host the launch left behind is stopped with the config's grace
     * and kill times, and a FAILED snapshot of the current epoch with the launch's failure becomes
     * current.
     */
    public RuntimeSnapshot stopWith(FailureCode code, String message, boolean retryable, String diagnostics,
            ProcessTreeKiller leftHost) {
        if (leftHost != null) {
            leftHost.stopTree(config.stopGraceMillis, config.stopKillMillis);
        }
        synchronized (lock) {
            if (activeKiller == leftHost) {
                activeKiller = null;
            }
            hostProcess = null;
            runningProcess = null;
        }
        return applySnapshot(runtimeStore.failure(code, message, retryable, diagnostics));
    }

    /**
     * Waits, polling at the config's interval, until the runtime is STOPPED or FAILED, at most the
     * stop grace and kill times together; returns the snapshot it settled on (or the last one).
     */
    public RuntimeSnapshot awaitStopped() {
        long deadline = System.currentTimeMillis() + config.stopGraceMillis + config.stopKillMillis;
        long interval = Math.max(10L, config.pollIntervalMillis);
        while (true) {
            RuntimeSnapshot current = runtimeStore.current();
            if (current.phase == RuntimePhase.STOPPED || current.phase == RuntimePhase.FAILED
                    || System.currentTimeMillis() >= deadline) {
                return current;
            }
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return runtimeStore.current();
            }
        }
    }

    /**
     * Stops the running host: STOPPING while its process tree is stopped with the config's grace
     * and kill times, then STOPPED in the same epoch. The generation moves on, so the host's exit
     * watcher reports nothing, and the ledger is stopped. A runtime that is already STOPPED is
     * answered as it is.
     */
    public RuntimeSnapshot stop() {
        ProcessTreeKiller killer;
        RuntimeSnapshot current;
        synchronized (lock) {
            stopRequested = true;
            current = runtimeStore.current();
            killer = activeKiller;
            if (killer == null && current.phase == RuntimePhase.STOPPED) {
                return current;
            }
            generationCounter.incrementAndGet();
            applySnapshot(new RuntimeSnapshot(RuntimePhase.STOPPING, current.epoch, current.origin, null,
                    System.currentTimeMillis()));
        }
        if (killer != null) {
            logger.log("dsh: stopping host (" + killer.stopTree(config.stopGraceMillis, config.stopKillMillis) + ")");
        }
        synchronized (lock) {
            if (activeKiller == killer) {
                activeKiller = null;
            }
            JobLedger jobs = ledger;
            if (jobs != null) {
                jobs.stop();
            }
            ledger = null;
            hostProcess = null;
            runningProcess = null;
            webEntry = null;
            return applySnapshot(new RuntimeSnapshot(RuntimePhase.STOPPED, current.epoch, null, null,
                    System.currentTimeMillis()));
        }
    }

    /** Stops the host when the service goes away. */
    public void shutdown() {
        stop();
    }

    /** The trial's state (the service's name for readTrialStatus). */
    public TrialSnapshot trialSnapshot() {
        return readTrialStatus();
    }

    /** The trial's health (the service's name for readTrialHealth). */
    public TrialHealthSnapshot trialHealth() {
        return readTrialHealth();
    }

    /** Admits runtime generations: one at a time, each with the next epoch. */
    public final class RuntimeStateMachine {
        public RuntimeSnapshot snapshot() {
            return runtimeStore.current();
        }

        /**
         * A STARTING snapshot with the next epoch when the runtime is STOPPED or FAILED, else null
         * (refused). A pending stop refuses too, unless drainPendingRequest clears it first.
         */
        public RuntimeSnapshot start(boolean drainPendingRequest) {
            synchronized (lock) {
                if (pendingStop != null) {
                    if (!drainPendingRequest) {
                        return null;
                    }
                    pendingStop = null;
                }
                RuntimeSnapshot current = runtimeStore.current();
                if (current.phase != RuntimePhase.STOPPED && current.phase != RuntimePhase.FAILED) {
                    return null;
                }
                stopRequested = false;
                return new RuntimeSnapshot(RuntimePhase.STARTING, current.epoch + 1, null, null,
                        System.currentTimeMillis());
            }
        }
    }

    public Object startSession(Continuation<?> frame) {
        throw new IllegalStateException("startSession was resumed without having been started");
    }

    public Object stopProcess(Continuation<?> frame) {
        throw new IllegalStateException("stopProcess was resumed without having been started");
    }

    public Object resolveConfig(String path, FailureCode source, boolean flag, ProcessTreeKiller client, String name, Continuation<?> frame) {
        throw new IllegalStateException("resolveConfig was resumed without having been started");
    }

    public Object applySnapshot(app.gate.DshHostConfig pending, boolean flag, Continuation<?> frame) {
        throw new IllegalStateException("applySnapshot was resumed without having been started");
    }

    public Object prepareInstall(app.gate.DshApplyRequest target, Continuation<?> frame) {
        throw new IllegalStateException("prepareInstall was resumed without having been started");
    }

    public Object lockAndRun(Continuation<?> frame) {
        throw new IllegalStateException("lockAndRun was resumed without having been started");
    }

    public Object refreshHistory(Continuation<?> frame) {
        throw new IllegalStateException("refreshHistory was resumed without having been started");
    }

    public Object loadRecord(Continuation<?> frame) {
        throw new IllegalStateException("loadRecord was resumed without having been started");
    }

    public Object resolveEndpoint(Continuation<?> frame) {
        throw new IllegalStateException("resolveEndpoint was resumed without having been started");
    }

    public static Object collectLinks(ArtifactStore owner, dsh.model.GatewayEndpoint source, Continuation<?> frame) {
        throw new IllegalStateException("collectLinks was resumed without having been started");
    }

    /** Holds the current runtime snapshot and makes the failure snapshots of its epoch. */
    public static final class SnapshotStore {
        private volatile RuntimeSnapshot value;

        public SnapshotStore(RuntimeSnapshot initial) {
            this.value = initial;
        }

        public RuntimeSnapshot current() {
            return value;
        }

        public void set(RuntimeSnapshot snapshot) {
            this.value = snapshot;
        }

        /** A FAILED snapshot in the current epoch, stamped now; the store is not changed. */
        public RuntimeSnapshot failure(FailureCode code, String message, boolean retryable, String diagnostics) {
            return new RuntimeSnapshot(RuntimePhase.FAILED, value.epoch, null,
                    new RuntimeFailure(code, message, retryable, diagnostics), System.currentTimeMillis());
        }
    }

    /** The payload root the runtime's tool links and host launch use now. */
    public final class RuntimeFiles {
        public File current() {
            File root = payloadRoot;
            return root != null ? root : config.getPayloadDir();
        }
    }

    /** The runtime's log: each line goes to the home installer's log. */
    public final class HostLog {
        public void log(String line) {
            installer.logLine(line);
        }
    }
}
