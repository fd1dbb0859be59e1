/*
 * Wraps the production StorageBackend with an isolated trial host whose lifecycle is kept in one
 * journal entry at trial/active.json. stage checks production, the staging tree and the journal,
 * then writes a LAUNCHING entry and moves it to RUNNING, STOPPED or FAILED according to the
 * launcher's answer. stopTrial and markRecoveryRequired write the later phases. install, commitTo,
 * rollbackTo and rootPolicy go through reconcile, which releases a journaled host or checks that
 * none runs. recover and current report state from the journal and the launcher, and the public
 * entry points take the shared lock before touching the journal.
 */
package app.recovery;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat4.DshMaintenanceGateway;
import app.chat4.ForwardingCallback;
import app.chat4.TrialController;
import app.results.ResultUtils;
import app.text.StringUtils;
import com.ralbetro.mca.RuntimeStore;
import nd.m_2;
import nd.n_2;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * A {@link StorageBackend} that runs a staged candidate as an isolated trial
 * host beside the production backend.
 *
 * <p>Trial generations are journaled under {@code dataRoot/trial}. A trial
 * only starts while production is confirmed stopped, and production is only
 * installed once the trial host is confirmed released.</p>
 */
public final class TrialHostController implements StorageBackend {

    /**
     * Everything the trial writes sits under dataRoot/trial: the journal file active.json and the
     * home, workspace and tmp directories.
     */
    public final File trialRoot;

    public final File homeDir;
    public final File workspaceDir;
    public final File tmpDir;

    /** Root that candidate staging trees must live under. */
    public final File closureDir;

    /** Journal of the active trial generation. */
    public final RuntimeStore stateJournal;

    /** The production backend. */
    public final DshMaintenanceGateway delegate;

    /** Supplies the trial launcher, or null when it is not connected. */
    public final ValueSupplier launcherSupplier;

    /**
     * Clock values are read through Number.longValue and stamped into journal entries.
     * timeoutMillis is fixed at 30000 and is passed to reconcile by install and rootPolicy.
     */
    public final ValueSupplier clock;
    public final long timeoutMillis;

    /** Reports whether any process still references a candidate root. */
    public final UnaryFunction processScanner;

    /**
     * Guards the journal's load-then-save sequences. stage, commitTo, recover and rootPolicy hold
     * it throughout, install and rollbackTo get it through commitTo, and current holds it only
     * while loading the entry.
     */
    public final Object lock = new Object();

    /**
     * @param delegate         the production backend
     * @param launcherSupplier supplies the trial launcher
     * @param dataRoot         absolute managed data root
     * @param processScanner   reports whether a process references a path
     */
    public TrialHostController(
            DshMaintenanceGateway delegate,
            ValueSupplier launcherSupplier,
            File dataRoot,
            ForwardingCallback processScanner) {
        this.delegate = delegate;
        this.launcherSupplier = launcherSupplier;
        this.clock = CurrentTimeMillisClock.INSTANCE;
        this.timeoutMillis = 30_000L;
        this.processScanner = processScanner;
        // All fields are assigned before the checks below, so a rejected dataRoot still fails the
        // constructor with IllegalArgumentException.
        this.trialRoot = new File(dataRoot, "trial");
        this.stateJournal = new RuntimeStore(
                new File(this.trialRoot, "active.json"), (byte) 0);
        this.homeDir = new File(trialRoot, "home");
        this.workspaceDir = new File(trialRoot, "workspace");
        this.tmpDir = new File(trialRoot, "tmp");
        this.closureDir = new File(dataRoot, "closure");

        // The trial tree must stay inside the managed data root.
        if (!dataRoot.isAbsolute()) {
            throw new IllegalArgumentException(
                    "dsh: trial host data root must be absolute");
        }
        // A null from relativePath is treated as "not below the base", and that makes the
        // constructor throw.
        if (FileUtils.relativePath(dataRoot, this.trialRoot) == null) {
            throw new IllegalArgumentException(
                    "dsh: the trial root must live below the managed data root");
        }
        if (FileUtils.relativePath(dataRoot, this.homeDir) == null) {
            throw new IllegalArgumentException(
                    "dsh: the trial home must live below the trial root");
        }
    }

    /**
     * Returns null when the tree is acceptable, otherwise the first problem found. The checks run
     * in order: absolute existing directory, inside closureDir, not a symbolic link, then
     * candidate.json of 1 to 65536 bytes whose candidateId equals the directory name. For example,
     * closure/abc passes with candidateId "abc" and fails with "abd". Read errors are caught by
     * the same catch, so they are also reported as invalid JSON.
     */
    public String validateStaging(File stagingDir) {
        if (!stagingDir.isAbsolute() || !stagingDir.isDirectory()) {
            return "the candidate staging tree is absent";
        }
        if (FileUtils.relativePath(closureDir, stagingDir) == null) {
            return "the candidate staging tree is outside the managed closure root";
        }
        if (java.nio.file.Files.isSymbolicLink(stagingDir.toPath())) {
            return "the candidate staging tree is a symbolic link";
        }
        File manifest = new File(stagingDir, "candidate.json");
        if (!manifest.isFile()
                || manifest.length() <= 0
                || manifest.length() > 65536L) {
            return "the candidate staging tree carries no readable candidate manifest";
        }
        try {
            JSONObject object = new JSONObject(FileUtils.readText(manifest));
            if (!stagingDir.getName().equals(
                    object.optString("candidateId", ""))) {
                return "the candidate id does not match its staging directory";
            }
        } catch (Throwable e) {
            return "the candidate manifest is not valid JSON";
        }
        return null;
    }

    @Override
    public HostStatus stage(File closureRoot, String candidateFingerprint) {
        // The whole launch runs under the lock, so the production check, the journal check and the
        // journal writes cannot interleave with a reconcile or recover.
        synchronized (lock) {
            // Production must be confirmed stopped before a trial starts.
            HostStatus production = delegate.recover();
            // A production state other than STOPPED, including UNKNOWN, refuses the trial and
            // reports production's generation.
            if (production.state != HostState.STOPPED) {
                return new HostStatus(
                        HostState.FAILED, production.generation,
                        "the production host is not confirmed stopped; trial refused");
            }

            String shapeProblem = validateStaging(closureRoot);
            if (shapeProblem != null) {
                return new HostStatus(HostState.FAILED, 0, shapeProblem);
            }
            // Runs after the tree checks, so a bad tree is reported before a bad fingerprint.
            if (!FileUtils.isSha256Hex(candidateFingerprint)) {
                return new HostStatus(HostState.FAILED, 0,
                        "candidate fingerprint is not sha256");
            }

            // A RECOVERY_REQUIRED entry blocks new trials until reconcile or rootPolicy moves the
            // journal to STOPPED.
            TrialActiveRecord existing = stateJournal.loadInstallJournal();
            if (existing != null
                    && existing.phase == TrialPhase.RECOVERY_REQUIRED) {
                return new HostStatus(HostState.FAILED, 0,
                        "the previous trial still needs recovery; run the startup sweep first");
            }
            // A trial already in progress is reported as RUNNING with its journaled generation,
            // not as FAILED, so callers can tell it apart from a refusal.
            if (existing != null
                    && (existing.phase == TrialPhase.LAUNCHING
                            || existing.phase == TrialPhase.RUNNING
                            || existing.phase == TrialPhase.STOPPING
                            || existing.phase == TrialPhase.RECOVERY_REQUIRED)) {
                return new HostStatus(HostState.RUNNING, existing.generation,
                        "a trial generation is already active (" + existing.phase.name() + ")");
            }

            TrialController launcher =
                    (TrialController) launcherSupplier.get();
            if (launcher == null) {
                return new HostStatus(HostState.FAILED, 0,
                        "the isolated trial launcher is not connected to the managed runtime owner");
            }

            // Create the isolated trial roots.
            for (File dir : Arrays.asList(homeDir, workspaceDir, tmpDir)) {
                // mkdirs also returns false when the directory appeared in the meantime, so
                // isDirectory is checked again before the step is treated as failed.
                if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
                    return new HostStatus(HostState.FAILED, 0,
                            "the isolated trial roots could not be created");
                }
            }

            // The last argument flags the fields left at their defaults.
            TrialActiveRecord entry = new TrialActiveRecord(
                    TrialPhase.LAUNCHING,
                    closureRoot.getName(), candidateFingerprint,
                    closureRoot.getAbsolutePath(),
                    homeDir.getAbsolutePath(),
                    workspaceDir.getAbsolutePath(),
                    tmpDir.getAbsolutePath(),
                    ((Number) clock.get()).longValue(),
                    ((Number) clock.get()).longValue(),
                    2432);
            // Journal the launch before starting the host.
            stateJournal.saveInstallJournal(entry);

            // The request carries the journal path as well, next to the candidate tree, its
            // fingerprint and the three isolated roots.
            TrialLaunchRequest request = new TrialLaunchRequest(
                    closureRoot, candidateFingerprint, homeDir, workspaceDir, tmpDir,
                    new File(trialRoot, "active.json"));

            Object launched;
            try {
                // Anything launchTrial throws is turned into a failure result and does not escape
                // the lock.
                launched = launcher.launchTrial(request);
            } catch (Throwable e) {
                launched = ResultUtils.failure(e);
            }
            Throwable launchFailure = n_2.a(launched);
            // A failure becomes a Failed event that names only the exception class, for example
            // "trial launch threw IOException".
            if (launchFailure != null) {
                launched = new Failed(
                        "trial launch threw " + launchFailure.getClass().getSimpleName());
            }
            final RecoveryEvent result = (RecoveryEvent) launched;

            // The entry moves from LAUNCHING to RUNNING with the launcher's pid and generation.
            // Its detail is cut to 300 characters.
            if (result instanceof ProcessStarted) {
                ProcessStarted started =
                        (ProcessStarted) result;
                stateJournal.saveInstallJournal(TrialActiveRecord.copy(
                        entry, TrialPhase.RUNNING, started.pid, started.generation,
                        ((Number) clock.get()).longValue(),
                        StringUtils.truncate(300, started.detail), 638));
                return new HostStatus(HostState.RUNNING, started.generation,
                        "trial generation started");
            }
            // A refusal is journaled as STOPPED with generation 0, so a later reconcile treats the
            // trial as finished.
            if (result instanceof TrialRefused) {
                stateJournal.saveInstallJournal(TrialActiveRecord.copy(
                        entry, TrialPhase.STOPPED, 0, 0,
                        ((Number) clock.get()).longValue(),
                        StringUtils.truncate(
                                300,
                                "refused: " + ((TrialRefused) result).reason),
                        1022));
                return new HostStatus(HostState.STOPPED, 0,
                        "trial refused");
            }
            // Events other than ProcessStarted, TrialRefused and Failed throw.
            if (!(result instanceof Failed)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            // The journal keeps up to 300 characters of the failure detail, while the returned
            // status keeps 200.
            stateJournal.saveInstallJournal(TrialActiveRecord.copy(
                    entry, TrialPhase.FAILED, 0, 0,
                    ((Number) clock.get()).longValue(),
                    StringUtils.truncate(300, ((Failed) result).detail),
                    1022));
            return new HostStatus(HostState.FAILED, 0,
                    StringUtils.truncate(200, ((Failed) result).detail));
        }
    }

    /**
     * Not synchronized as a whole: the lock is held inside commitTo, and delegate.install runs
     * after it is released.
     */
    @Override
    public HostStatus install(File closureRoot, String signature) {
        // Production may only start once the trial host is confirmed released.
        HostStatus stopped = commitTo(timeoutMillis);
        if (stopped.state != HostState.STOPPED) {
            // The failed status carries the generation returned by the release attempt.
            return new HostStatus(HostState.FAILED, stopped.generation,
                    "the trial host is not confirmed released; production must not start");
        }
        return delegate.install(closureRoot, signature);
    }

    /**
     * The argument is forwarded to reconcile as its timeout value.
     */
    @Override
    public HostStatus commitTo(long generation) {
        synchronized (lock) {
            return reconcile(generation);
        }
    }

    @Override
    public HostStatus rollbackTo(long generation) {
        // The release result is not inspected, so the production rollback runs whatever state the
        // trial host is left in.
        commitTo(generation);
        return delegate.rollbackTo(generation);
    }

    @Override
    public HostStatus recover() {
        synchronized (lock) {
            TrialActiveRecord journal = stateJournal.loadInstallJournal();
            // An entry in LAUNCHING, RUNNING, STOPPING or RECOVERY_REQUIRED is reported from the
            // journal alone, without asking the launcher.
            if (journal != null
                    && (journal.phase == TrialPhase.LAUNCHING
                            || journal.phase == TrialPhase.RUNNING
                            || journal.phase == TrialPhase.STOPPING
                            || journal.phase == TrialPhase.RECOVERY_REQUIRED)) {
                // LAUNCHING and STOPPING mean a launch or stop whose outcome was never recorded,
                // so the state is UNKNOWN. RECOVERY_REQUIRED falls to the default and is reported
                // as FAILED.
                HostState state;
                switch (journal.phase) {
                    case RUNNING:
                        state = HostState.RUNNING;
                        break;
                    case LAUNCHING:
                    case STOPPING:
                        state = HostState.UNKNOWN;
                        break;
                    default:
                        state = HostState.FAILED;
                        break;
                }
                return new HostStatus(state, journal.generation,
                        "trial " + journal.phase.name());
            }

            TrialController launcher =
                    (TrialController) launcherSupplier.get();
            // With no active journal, the launcher is asked whether a host is alive anyway.
            if (launcher != null && (journal == null
                    || journal.phase == TrialPhase.STOPPED
                    || journal.phase == TrialPhase.FAILED)) {
                Object queried;
                try {
                    queried = launcher.queryStatus();
                } catch (Throwable e) {
                    queried = ResultUtils.failure(e);
                }
                // A failed query leaves status null, so running is null and is handled like an
                // unknown answer.
                TrialRuntimeStatus status =
                        (TrialRuntimeStatus) (queried instanceof m_2 ? null : queried);
                Boolean running = status != null ? status.running : null;
                if (Boolean.TRUE.equals(running)) {
                    // The pid is reported in the generation slot because no journaled generation
                    // exists.
                    return new HostStatus(HostState.RUNNING, status.pid,
                            "a trial host is alive without an active journal");
                }
                if (!Boolean.FALSE.equals(running)) {
                    if (running != null) {
                        // Unreachable: running is TRUE, FALSE or null.
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    // When the trial state is unknown, a running production host is returned as it
                    // stands.
                    HostStatus production = delegate.recover();
                    if (production.state == HostState.RUNNING) {
                        return production;
                    }
                    File candidate = null;
                    if (journal != null && journal.candidateRoot != null
                            && !StringUtils.isBlank(journal.candidateRoot)) {
                        candidate = new File(journal.candidateRoot);
                    }
                    // Stopped is accepted only when a journaled candidate root exists and the
                    // process scan finds nothing using it. With no root, or a positive scan, the
                    // answer is UNKNOWN.
                    if (candidate == null || (Boolean) processScanner.apply(candidate)) {
                        return new HostStatus(HostState.UNKNOWN, 0,
                                "trial state cannot be verified");
                    }
                }
            }
            // Reached when the launcher reports not running, when no launcher is connected, or
            // when the scan clears the candidate root.
            return delegate.recover();
        }
    }

    @Override
    public HostHealth current() {
        TrialActiveRecord entry;
        synchronized (lock) {
            // The lock covers only the journal load. The health probe below runs without it, so
            // the journal may change while the probe runs.
            entry = stateJournal.loadInstallJournal();
        }
        if (entry == null
                || (entry.phase != TrialPhase.RUNNING
                        && entry.phase != TrialPhase.LAUNCHING)) {
            // Any phase other than RUNNING or LAUNCHING is treated as having no trial to probe.
            return new HostHealth(false, false, false, false, false,
                    "no trial generation is active", 127);
        }

        TrialController launcher = (TrialController) launcherSupplier.get();
        if (launcher == null) {
            return new HostHealth(false, false, false, false, false,
                    "the trial launcher is not connected", 127);
        }

        Object probed;
        try {
            probed = launcher.probeHealth();
        } catch (Throwable t) {
            probed = ResultUtils.failure(t);
        }
        // A probe that threw is reported by exception class only.
        Throwable failure = n_2.a(probed);
        if (failure != null) {
            return new HostHealth(false, false, false, false, false,
                    "trial health probe failed: " + failure.getClass().getSimpleName(), 127);
        }
        // The result is rebuilt around this host's own check of homeDir, so a launcher that
        // reports the home readable is overruled when the directory is missing or unreadable here.
        HostHealth health = (HostHealth) probed;
        // The home only counts as readable when the host side can read it too.
        boolean home = homeDir.isDirectory() && homeDir.canRead();
        // The proof string lists one token per flag, for example "trial
        // host-ready,home-unreadable,...", followed by up to 120 characters of the probe detail.
        // The whole string is then cut to 240 characters.
        StringBuilder proof = new StringBuilder("trial ");
        proof.append(health.hostReady ? "host-ready" : "host-not-ready");
        proof.append(health.homeReadable && home ? ",home-readable" : ",home-unreadable");
        proof.append(health.sessionReaderReady ? ",session-reader-ready" : ",session-reader-unavailable");
        proof.append(health.sessionStoreInitialized ? ",session-store-initialized" : ",session-store-missing");
        proof.append(health.newUserProfile ? ",new-user-profile" : ",migrated-profile");
        if (!StringUtils.isBlank(health.detail)) {
            proof.append("; ").append(StringUtils.truncate(120, health.detail));
        }
        return new HostHealth(
                health.hostReady,
                health.homeReadable && home,
                health.sessionReaderReady,
                health.sessionStoreInitialized,
                health.newUserProfile,
                false,
                false,
                StringUtils.truncate(240, proof.toString()));
    }

    @Override
    public HostHealth previous() {
        // Previous health comes straight from production. The trial keeps no earlier health.
        return delegate.previous();
    }

    @Override
    public RecoveryOutcome rootPolicy() {
        synchronized (lock) {
            // An interrupted trial generation is released before recovery proceeds.
            TrialActiveRecord entry = stateJournal.loadInstallJournal();
            // With no journal, or one already STOPPED or FAILED, there is nothing to release and
            // the default outcome is returned.
            if (entry == null
                    || entry.phase == TrialPhase.STOPPED
                    || entry.phase == TrialPhase.FAILED) {
                return DefaultTheme.INSTANCE;
            }
            // Any other phase, including RECOVERY_REQUIRED, gets another release attempt before
            // recovery is reported.
            HostStatus status = reconcile(timeoutMillis);
            if (status.state != HostState.STOPPED) {
                return new RequiresAttentionOutcome(
                        "an interrupted trial could not be released: "
                                + StringUtils.truncate(160, status.detail));
            }
            return new RecoveredOutcome();
        }
    }

    /** Releases the journaled trial host, or checks that no trial host runs. */
    public HostStatus reconcile(long timeoutMillis) {
        // A journal in a phase other than STOPPED drives a stop. A missing or STOPPED journal
        // leads to a check that no host is running.
        TrialActiveRecord journal = stateJournal.loadInstallJournal();
        if (journal != null && journal.phase != TrialPhase.STOPPED) {
            // A FAILED entry with no launcher is accepted as stopped because that trial never
            // reached a running host. With a launcher, it is still stopped to make sure.
            if (journal.phase == TrialPhase.FAILED) {
                TrialController launcher =
                        (TrialController) launcherSupplier.get();
                if (launcher == null) {
                    return new HostStatus(HostState.STOPPED, 0,
                            "the failed trial never started");
                }
                return stopTrial(
                        launcher, timeoutMillis, journal);
            }
            // LAUNCHING, RUNNING, STOPPING and RECOVERY_REQUIRED all need the launcher to prove
            // the host was released.
            TrialController launcher =
                    (TrialController) launcherSupplier.get();
            if (launcher == null) {
                // The journal records a host, but no launcher is left to release it.
                return markRecoveryRequired(
                        journal,
                        "the trial launcher disappeared; the process cannot be released");
            }
            return stopTrial(launcher, timeoutMillis, journal);
        }

        TrialController launcher = (TrialController) launcherSupplier.get();
        if (launcher == null) {
            // With no launcher connected and no active journal, no trial host can exist.
            return new HostStatus(HostState.STOPPED, 0, "no trial host was ever launched");
        }
        Object queried;
        try {
            queried = launcher.queryStatus();
        } catch (Throwable e) {
            queried = ResultUtils.failure(e);
        }
        final TrialRuntimeStatus status =
                (TrialRuntimeStatus) (queried instanceof m_2 ? null : queried);
        // A query that failed gives UNKNOWN, never STOPPED.
        if (status == null) {
            return new HostStatus(HostState.UNKNOWN, 0,
                    "trial state cannot be verified");
        } else if (Boolean.FALSE.equals(status.running)) {
            return new HostStatus(HostState.STOPPED, 0, "no trial host");
        } else if (status.running == null) {
            // The candidate root can only come from a STOPPED journal here, since a journal in any
            // other phase was handled above.
            File candidate = journal == null || journal.candidateRoot == null
                    || StringUtils.isBlank(journal.candidateRoot)
                    ? null : new File(journal.candidateRoot);
            if (candidate != null && !(Boolean) processScanner.apply(candidate)) {
                return new HostStatus(HostState.STOPPED, 0,
                        "journal stopped and no process references the candidate root");
            }
            // Without proof, the host is not reported as stopped.
            return new HostStatus(HostState.UNKNOWN, 0,
                    "trial state is unknown");
        }
        // The launcher reports a host running although the journal says none is active, so it is
        // stopped. The journal passed on may be null or STOPPED.
        return stopTrial(launcher, timeoutMillis, journal);
    }

    /** Stops the trial host and journals the outcome. */
    public HostStatus stopTrial(
            TrialController launcher,
            long timeoutMillis,
            TrialActiveRecord known) {
        // Without a journal entry, a placeholder is built with empty candidate fields, so the
        // process-scan fallback below has no root to check.
        TrialActiveRecord entry = known != null ? known
                : new TrialActiveRecord(
                        TrialPhase.STOPPING, "", "", "",
                        homeDir.getAbsolutePath(),
                        workspaceDir.getAbsolutePath(),
                        tmpDir.getAbsolutePath(), 0L,
                        ((Number) clock.get()).longValue(), 2944);
        // STOPPING is saved before the stop call, so an interruption leaves a phase that recover
        // reports as UNKNOWN and rootPolicy tries to release again.
        stateJournal.saveInstallJournal(TrialActiveRecord.copy(
                entry, TrialPhase.STOPPING, 0, 0,
                ((Number) clock.get()).longValue(), null, 3070));

        Object stopped;
        try {
            stopped = launcher.stopTrial();
        } catch (Throwable t) {
            stopped = ResultUtils.failure(t);
        }
        SafeModeMarker result =
                (SafeModeMarker) (stopped instanceof m_2 ? null : stopped);
        // A stop that threw leaves no proof, so the trial is marked as needing recovery.
        if (result == null) {
            return markRecoveryRequired(
                    entry, "the trial stop proof failed");
        } else if (result instanceof StopReleased) {
            stateJournal.saveInstallJournal(TrialActiveRecord.copy(
                    entry, TrialPhase.STOPPED, 0, 0,
                    ((Number) clock.get()).longValue(), "trial released", 894));
            return new HostStatus(HostState.STOPPED, 0, "trial host released");
        } else {
            if (!(result instanceof Unverified)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            // The root comes from the caller's entry, not the placeholder. An Unverified stop with
            // no known root therefore always ends in recovery-required.
            File candidate = known == null || known.candidateRoot == null
                    || StringUtils.isBlank(known.candidateRoot)
                    ? null : new File(known.candidateRoot);
            if (candidate != null && !(Boolean) processScanner.apply(candidate)) {
                stateJournal.saveInstallJournal(TrialActiveRecord.copy(
                        entry, TrialPhase.STOPPED, 0, 0,
                        ((Number) clock.get()).longValue(),
                        "trial released: no process references the candidate root", 894));
                return new HostStatus(
                        HostState.STOPPED, 0,
                        "trial host released (candidate scan)");
            }
            return markRecoveryRequired(
                    entry, "the trial stop cannot be verified: "
                            + StringUtils.truncate(
                                    160, ((Unverified) result).detail));
        }
    }

    /**
     * Records RECOVERY_REQUIRED with generation 0 and up to 300 characters of the reason, and
     * returns FAILED with up to 200. The entry makes stage refuse new trials and recover report
     * FAILED until a later release moves it to STOPPED.
     */
    public HostStatus markRecoveryRequired(TrialActiveRecord entry, String reason) {
        TrialActiveRecord failed = TrialActiveRecord.copy(
                entry, TrialPhase.RECOVERY_REQUIRED, 0, 0,
                ((Number) clock.get()).longValue(),
                StringUtils.truncate(300, reason), 1022);
        stateJournal.saveInstallJournal(failed);
        return new HostStatus(
                HostState.FAILED, 0, StringUtils.truncate(200, reason));
    }
}
