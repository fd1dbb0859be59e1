/*
 * Builds the DSH maintenance layer under a "dsh" folder of the app files directory and serves its
 * three entry points from one lazily created HomeStore obtained through getState. The constructor
 * lays out the home, closure and workspace folders, creates tag-keyed lazy helpers, and gives the
 * trial host controller a live-process probe. startupSweep runs trial recovery, journal sweep,
 * safe-mode resume and upgrade resume in that order, turning each thrown exception into a recorded
 * failure so later steps still run, then folds everything into a Proceed or BlockedState gate.
 * repairFiles and checkSessions each work from one root and return one result object.
 */
package app.chat4;

import android.os.Build;
import android.util.Log;

import com.ralbetro.mca.RuntimeStore;

import base.Failure;
import nd.LazyHolder;
import base.LazyMode;
import base.Result;
import bridge.EngineSource;
import app.callbacks.ValueSupplier;
import closure.ClosureVerifier;
import collections.ArrayUtils;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import kotlin.collections.EmptyList;
import delegate.LazyFactory;
import app.work.AgentQueries;
import app.tasks.Formatter;
import app.capability.LeaseManager;
import app.metadata.MetadataUtils;
import dsh.model.FailureCode;
import dsh.model.ModelStore;
import dsh.model.RuntimeFailure;
import dsh.model.RuntimeSnapshot;
import app.recovery.AdmissionResult;
import app.recovery.BlockedState;
import app.recovery.MaintenanceErrorCode;
import app.recovery.FileStep;
import app.recovery.FileUtils;
import app.recovery.GateDecision;
import app.recovery.MaintenanceController;
import app.recovery.HostState;
import app.recovery.HostStatus;
import app.recovery.JournalKind;
import app.recovery.MaintenanceFailure;
import app.recovery.MaintenanceRequest;
import app.recovery.MaintenanceRequester;
import app.recovery.MaintenanceStartupReport;
import app.recovery.ManagedFile;
import app.recovery.ManagedRootKind;
import app.recovery.Proceed;
import app.recovery.ProtectedPathGuard;
import app.recovery.QuiescenceEvidence;
import app.recovery.RecoveryDecision;
import app.recovery.RecoveryOutcome;
import app.recovery.RecoveryRequiredOutcome;
import app.recovery.RecoveryResult;
import app.recovery.RejectedAttempt;
import app.recovery.RejectedSafeMode;
import app.recovery.RequiresAttention2;
import app.recovery.RequiresAttentionOutcome;
import app.recovery.SafeMode;
import app.recovery.SafeModeController;
import app.recovery.SelfCheckRepair;
import app.recovery.SessionCodecBridge;
import app.recovery.SessionHeaderProof;
import app.recovery.SessionRef;
import app.recovery.StepAction;
import app.recovery.TrialHostController;
import result.ResultUtils;
import text.StringUtils;
import util.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * DSH 维护接线：启动扫描（{@link #startupSweep()}）、托管文件修复（{@link #repairFiles}）
 * 与托管会话头检查（{@link #checkSessions()}）。
 */
public final class DshMaintenance {

    public volatile String pendingKey;
    public volatile boolean started;

    public final ModelStore runtime;
    public final ValueSource homeGuard;
    public final ValueSupplier primaryRoot;
    public final ValueSupplier secondaryRoot;
    public final ValueSupplier tertiaryRoot;
    public final ValueSupplier quaternaryRoot;
    public final ValueSupplier clock;
    public final ValueSupplier engine;
    public final ValueSupplier assetStore;
    public final ValueSupplier extraRoot;
    public final LeaseManager engineGate;

    /*
     * The payload sources PayloadProvider reads under their own names. READING: the packaged payload's
     * identity (archive sha256, payload version, file count) is the packaged manifest's
     * (AppUtils.parseManifest, as PayloadInstaller reads it), so those three are read from manifestJson
     * (null when there is no readable manifest); the installed ABI is the device's first supported ABI
     * (engine, the ABI list the assembly passes). The other five are the constructor's remaining
     * providers, taken in order (RuntimeComponentFactory kind 3 passes DshProvider kinds 13, 15, 17, 18
     * and 14 there); no provider body exists in this code, so this order is not shown by any caller.
     */
    public final ValueSupplier manifestJson;
    public final ValueSupplier nativeLibrarySource;
    public final ValueSupplier gatewayReadySource;
    public final ValueSupplier bridgeReadySource;
    public final ValueSupplier payloadSource;
    public final ValueSupplier archiveSha256Source;
    public final ValueSupplier payloadVersionSource;
    public final ValueSupplier fileCountSource;
    public final ValueSupplier installedAbiSource;

    // ── 维护目录 ────────
    public final File dshDir;
    /**
     * Per-instance counter starting at zero; being an AtomicLong, it can be advanced from several
     * threads without a lock.
     */
    public final AtomicLong sequence;
    /** dsh/home 主目录。 */
    public final File homeDir;
    /** dsh/closure 目录。 */
    public final File closureDir;
    /**
     * Lazy holders created with LazyMode.SYNCHRONIZED; the ExecutionResult factory and its tag are
     * handed over, not invoked, during construction.
     */
    public final Object lazyProcessGuard;
    public final Object lazyCatalog;

    public final SessionCodecHelper upgradeJournal;
    public final PayloadProvider rootLookup;
    public final ClosureVerifier closureVerifier;
    public final Object lazyClosureGuard;

    /**
     * Two distinct ChatImageState objects, each bound to this instance.
     */
    public final SessionRepairChecker recoveryProbe;
    public final SessionRepairChecker rescueProbe;

    /** 以 dsh 为运行根的托管宿主；候选根是否仍有存活进程由 candidateRootHasLiveProcess 判断。 */
    public final TrialHostController sessionResolver;

    /** 惰性创建的维护状态。 */
    public final Object lazyState;

    /**
     * Stores the collaborators, then derives every path from filesDir: dsh, dsh/home, dsh/closure
     * and dsh/workspace. dshDir must be assigned before homeDir, closureDir and the helpers that
     * receive it. upgradeSource and trialSource are not kept as fields; only PackageRequest and
     * TrialHostController see them.
     */
    public DshMaintenance(File filesDir, ModelStore runtime, ValueSource homeGuard, ValueSource primaryRoot,
            ValueSource secondaryRoot, ValueSource tertiaryRoot, ValueSource quaternaryRoot, ValueSource clock,
            EngineSource engine, ValueSource upgradeSource, ValueSource trialSource, ValueSource assetStore,
            ValueSource extraRoot, LeaseManager engineGate) {
        this.runtime = runtime;
        this.homeGuard = homeGuard;
        this.primaryRoot = primaryRoot;
        this.secondaryRoot = secondaryRoot;
        this.tertiaryRoot = tertiaryRoot;
        this.quaternaryRoot = quaternaryRoot;
        this.clock = clock;
        this.engine = engine;
        this.assetStore = assetStore;
        this.extraRoot = extraRoot;
        this.engineGate = engineGate;
        this.manifestJson = homeGuard;
        this.nativeLibrarySource = primaryRoot;
        this.gatewayReadySource = tertiaryRoot;
        this.bridgeReadySource = quaternaryRoot;
        this.payloadSource = extraRoot;
        this.archiveSha256Source = ValueSupplier.of(() -> {
            app.payload.PayloadManifest manifest = packagedManifest();
            return manifest != null ? manifest.archiveSha256 : null;
        });
        this.payloadVersionSource = ValueSupplier.of(() -> {
            app.payload.PayloadManifest manifest = packagedManifest();
            return manifest != null ? manifest.payloadVersion : null;
        });
        this.fileCountSource = ValueSupplier.of(() -> {
            app.payload.PayloadManifest manifest = packagedManifest();
            return manifest != null ? Long.valueOf(manifest.fileCount) : null;
        });
        this.installedAbiSource = ValueSupplier.of(() -> {
            // The assembly's engine (ConstantSupplier 27) gives the device's first supported ABI itself.
            Object abis = this.engine.b();
            if (abis instanceof String) {
                return (String) abis;
            }
            return abis instanceof List && !((List) abis).isEmpty() ? (String) ((List) abis).get(0) : null;
        });
        dshDir = new File(filesDir, "dsh");
        sequence = new AtomicLong(0L);
        homeDir = new File(dshDir, "home");
        closureDir = new File(dshDir, "closure");
        // One mode shared by all four lazy holders built below, with tags 0, 7, 11 and 12.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        lazyProcessGuard = LazyFactory.lazy(mode, new PayloadProvider(this, 0));
        lazyCatalog = LazyFactory.lazy(mode, new PayloadProvider(this, 11));
        upgradeJournal = new SessionCodecHelper(dshDir, secondaryRoot, upgradeSource);
        // Not lazy: checkSessions invokes this tag-8 factory on every call.
        rootLookup = new PayloadProvider(this, 8);
        // The folders listed here, the home folder and dsh/workspace, are handed to
        // ClosureVerifier as protected, together with the device's supported ABIs as a set.
        File[] protectedDirs = new File[2];
        protectedDirs[0] = homeDir;
        String[] abis = Build.SUPPORTED_ABIS;
        Set abiSet = ArrayUtils.toSet(abis);
        protectedDirs[1] = new File(dshDir, "workspace");
        List protectedList = ListUtils.listOf(protectedDirs);
        PayloadProvider firstCallback = new PayloadProvider(this, 9);
        PayloadProvider secondCallback = new PayloadProvider(this, 10);
        closureVerifier = new ClosureVerifier(closureDir, abiSet, protectedList, firstCallback, secondCallback);
        lazyClosureGuard = LazyFactory.lazy(mode, new PayloadProvider(this, 7));
        recoveryProbe = new SessionRepairChecker(this);
        rescueProbe = new SessionRepairChecker(this);
        DshMaintenanceGateway hostCallback = new DshMaintenanceGateway(this);
        // Kind 1 of ForwardingCallback, bound to this instance, runs the /proc scan that decides
        // whether a candidate root still has a live process; the final 1 is the kind, the other
        // arguments go to the function-reference base.
        ForwardingCallback liveProcessCheck = new ForwardingCallback(1, this, DshMaintenance.class,
                "candidateRootHasLiveProcess", "candidateRootHasLiveProcess(Ljava/io/File;)Z", 0, 0, 1);
        sessionResolver = new TrialHostController(hostCallback, trialSource, dshDir, liveProcessCheck);
        // getState casts this holder's value to HomeStore, so the tag-12 factory must yield one.
        lazyState = LazyFactory.lazy(mode, new PayloadProvider(this, 12));
    }

    /** The packaged payload manifest (manifestJson parsed), or null when it is missing or unreadable. */
    private app.payload.PayloadManifest packagedManifest() {
        try {
            String text = (String) this.manifestJson.b();
            return text == null ? null : app.model.files.AppUtils.parseManifest(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 将运行时快照映射为宿主状态；没有失败码时使用空字符串。 */
    public static final HostStatus hostStatusOf(DshMaintenance maintenance, RuntimeSnapshot snapshot) {
        // Maps by ordinal, so the result depends on the declaration order of the snapshot state
        // enum: ordinal 2 gives RUNNING, ordinal 4 gives FAILED, and any ordinal above 4 throws.
        HostState hostState;
        switch (snapshot.phase.ordinal()) {
            case 0 -> hostState = HostState.STOPPED;
            case 1 -> hostState = HostState.UNKNOWN;
            case 2 -> hostState = HostState.RUNNING;
            case 3 -> hostState = HostState.STOPPING;
            case 4 -> hostState = HostState.FAILED;
            default -> throw new androidx.media3.exoplayer.q0(false);
        }
        long timestamp = snapshot.epoch;
        RuntimeFailure failure = snapshot.failure;
        FailureCode code;
        String codeName;
        // A missing failure and a failure without a code both yield an empty code name; otherwise
        // the enum constant's name is used, so a constant named X becomes the string "X".
        if (failure != null && (code = failure.code) != null) {
            codeName = code.name();
        } else {
            codeName = null;
        }
        return new HostStatus(hostState, timestamp, codeName == null ? "" : codeName);
    }

    /**
     * The closure upgrade as the post-start confirmation drives it (McaMaintenanceContinuation case
     * 3): over the maintenance state's upgrade transaction.
     */
    public final dsh.UpgradeCoordinator coordinator() {
        return new dsh.UpgradeCoordinator(getState().gatewayServer);
    }

    public final MaintenanceController getState() {
        // The first call runs the tag-12 factory; later calls return the same HomeStore, so all
        // entry points share one state.
        return (MaintenanceController) ((LazyHolder) lazyState).getValue();
    }

    /**
     * 启动扫描 — 返回启动门：先恢复中断的闭包试用，然后扫描维护日志，
     * 再恢复安全模式与闭包升级，最后计算安全模式决定。
     */
    public final GateDecision startupSweep() {
        MaintenanceController state = this.getState();
        // The clock is read once here for the session id and once more when the safe-mode decision
        // is computed.
        ValueSupplier sessionBridge = state.clock;
        SafeModeController sessionStore = state.maintenanceState;
        // If the clock returns 42, the id is "startup-42".
        String sessionId = Formatter.concat("startup-", sessionBridge.invoke());
        // The same requester and quiescence evidence are passed to both the safe-mode resume and
        // the upgrade resume.
        MaintenanceRequester startupRoot = new MaintenanceRequester("startup", sessionId, "recover interrupted maintenance before the host starts");
        QuiescenceEvidence gateBridge = new QuiescenceEvidence("startup sweep before the managed host starts");

        // Collects one MaintenanceFailure per step that threw, in step order; the first entry
        // becomes the gate failure and a copy of the whole list goes into the report.
        List allowedTools = new ArrayList();
        // Trial recovery outcome, passed into the report in every branch; unrelated to
        // state.gatewayServer used in step 4.
        RecoveryOutcome gatewayServer;

        // 1) 在触碰日志之前恢复中断的闭包试用
        Object trialMonitor;
        // Each step is wrapped so a throw becomes a failure value read back through
        // Result.exceptionOrNull; one failing step never aborts the sweep.
        try {
            trialMonitor = state.host.rootPolicy();
        } catch (Throwable th) {
            trialMonitor = ResultUtils.createFailure(th);
        }
        Throwable exception = Result.exceptionOrNull(trialMonitor);
        if (exception != null) {
            // A throw here still lets the journal sweep run; the outcome is replaced by a
            // RequiresAttentionOutcome naming the exception class, e.g. "trial recovery threw
            // IOException".
            allowedTools.add(MaintenanceController.recoveryRequiredFailure("trial", "an interrupted closure trial could not be released; the host slot is unproven", exception));
            gatewayServer = new RequiresAttentionOutcome("trial recovery threw " + exception.getClass().getSimpleName());
        } else {
            gatewayServer = (RecoveryOutcome) trialMonitor;
        }

        // 2) 维护日志扫描
        Object obj;
        try {
            obj = state.sessionStore.sweepJournal();
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        Throwable throwable2 = Result.exceptionOrNull(obj);
        // On failure the pending list is the empty list rather than null, so later iteration needs
        // no null check.
        List pending = obj instanceof Failure ? EmptyList.INSTANCE : (List) obj;
        GateDecision result;
        // A journal failure skips steps 3 and 4 entirely and always blocks; the report carries no
        // pending entries, mode or admission.
        if (throwable2 != null) {
            allowedTools.add(MaintenanceController.recoveryRequiredFailure("journal", "the maintenance journal sweep failed; every pending transaction is unproven", throwable2));
            Object recoveryDecision;
            try {
                // The decision is still computed for the report; if resolveMode throws,
                // RECOVERY_REQUIRED is used instead.
                recoveryDecision = SafeModeController.resolveMode(sessionStore, ((Number) sessionBridge.invoke()).longValue());
            } catch (Throwable th) {
                recoveryDecision = ResultUtils.createFailure(th);
            }
            if (Result.exceptionOrNull(recoveryDecision) != null) {
                recoveryDecision = RecoveryDecision.RECOVERY_REQUIRED;
            }
            RecoveryDecision decision = (RecoveryDecision) recoveryDecision;
            MaintenanceFailure failure = (MaintenanceFailure) CollectionUtils.firstOrNull(allowedTools);
            List errorPolicy = CollectionUtils.toList(allowedTools);
            MaintenanceStartupReport report = new MaintenanceStartupReport(EmptyList.INSTANCE, null, null, decision, failure, gatewayServer, errorPolicy);
            // The blocking failure is the first one recorded, which is the trial failure when step
            // 1 also threw, not the journal failure.
            result = new BlockedState(report, (MaintenanceFailure) CollectionUtils.firstOrNull(allowedTools));
        } else {
            // 3) 安全模式恢复
            Object modeResult;
            try {
                modeResult = sessionStore.resume(startupRoot, gateBridge);
            } catch (Throwable th) {
                modeResult = ResultUtils.createFailure(th);
            }
            Throwable failureResult = Result.exceptionOrNull(modeResult);
            SafeMode mode = null;
            // A resume failure leaves mode null and is recorded, yet the upgrade resume still
            // runs.
            if (failureResult != null) {
                allowedTools.add(MaintenanceController.recoveryRequiredFailure("safe-mode", "safe-mode resume failed; DSH may not start", failureResult));
            } else {
                mode = (SafeMode) modeResult;
            }

            // 4) resume the closure upgrade journal
            Object closureResult;
            try {
                // state.gatewayServer is the HomeStore field; a failure here leaves admission
                // null.
                closureResult = state.gatewayServer.resumeUpgrade(startupRoot, gateBridge);
            } catch (Throwable th) {
                closureResult = ResultUtils.createFailure(th);
            }
            Throwable failureClosure = Result.exceptionOrNull(closureResult);
            AdmissionResult admission = null;
            if (failureClosure != null) {
                allowedTools.add(MaintenanceController.recoveryRequiredFailure("upgrade", "the closure upgrade resume failed; the active closure is unproven", failureClosure));
            } else {
                admission = (AdmissionResult) closureResult;
            }

            // resolve the safe-mode decision after recovery has been observed
            Object missingResult;
            try {
                // Same fallback as in the journal branch: a throw is recorded and
                // RECOVERY_REQUIRED becomes the decision.
                missingResult = SafeModeController.resolveMode(sessionStore, ((Number) sessionBridge.invoke()).longValue());
            } catch (Throwable th) {
                missingResult = ResultUtils.createFailure(th);
            }
            Throwable safeModeFailure = Result.exceptionOrNull(missingResult);
            if (safeModeFailure != null) {
                allowedTools.add(MaintenanceController.recoveryRequiredFailure("safe-mode-decision", "the safe-mode decision could not be computed", safeModeFailure));
            }
            missingResult = safeModeFailure == null ? missingResult : RecoveryDecision.RECOVERY_REQUIRED;

            RecoveryDecision decision = (RecoveryDecision) missingResult;
            MaintenanceFailure failure2 = null;
            // Only one cause blocks the gate, chosen in priority order: any recorded exception
            // first, then a trial needing attention, a rejected safe mode, an upgrade requiring
            // recovery, a pending transaction needing the rescue surface, and last a
            // RECOVERY_REQUIRED decision. For example, a rejected safe mode together with such a
            // pending transaction reports the safe-mode failure.
            if (((allowedTools) != null) && (!allowedTools.isEmpty())) {
                failure2 = (MaintenanceFailure) CollectionUtils.firstOrNull(allowedTools);
            } else {
                if (gatewayServer instanceof RequiresAttentionOutcome) {
                    failure2 = new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "an interrupted closure trial could not be released", false, null, 12);
                } else if (mode instanceof RejectedSafeMode) {
                    failure2 = ((RejectedSafeMode) mode).failure;
                } else if (admission instanceof RecoveryRequiredOutcome) {
                    failure2 = ((RecoveryRequiredOutcome) admission).failure;
                } else {
                    // Scans pending transactions and stops at the first RequiresAttention2.
                    Iterator it = pending.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        if (!(element instanceof RequiresAttention2)) {
                            continue;
                        }
                        failure2 = new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "at least one maintenance transaction requires the rescue surface", false, null, 12);
                        break;
                    }
                    // The decision alone blocks only when no earlier cause was found.
                    if ((failure2 == null) && (decision == RecoveryDecision.RECOVERY_REQUIRED)) {
                        failure2 = new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "safe mode exhausted its recovery attempts; automatic start is disabled", false, null, 12);
                    }
                }
            }
            List errorPolicy2 = CollectionUtils.toList(allowedTools);
            MaintenanceStartupReport report2 = new MaintenanceStartupReport(pending, mode, admission, decision, failure2, gatewayServer, errorPolicy2);
            // Proceed only when no cause was chosen; either way the report keeps the full pending
            // list and a copy of the recorded failures.
            result = (failure2 == null ? new Proceed(report2) : new BlockedState(report2, failure2));
        }

        // 阻塞的启动门与需要注意的试用都记录警告，不沉默。
        MaintenanceFailure maintenanceAccess = result.getReport().failure;
        if (maintenanceAccess != null) {
            Log.w("McaDshMaintenance", "maintenance startup needs attention: " + maintenanceAccess.code.name());
        }
        // Logged separately, so an attention-needing trial is reported even when another failure
        // blocked the gate.
        if (result.getReport().trialRecovery instanceof RequiresAttentionOutcome) {
            Log.w("McaDshMaintenance", "interrupted closure trial requires attention");
        }

        return result;
    }

    /**
     * 从当前构建的托管源修复给定路径：受保护、未声明、根不可用、源缺失或哈希不符的路径被拒绝；
     * 其余路径在一个自检事务中安装。没有有效载荷清单时返回 null。
     */
    public final RecoveryResult repairFiles(ArrayList managedPaths, File apkRoot, MaintenanceRequester surfaceRoot, QuiescenceEvidence gateBridge) {
        MaintenanceController state = this.getState();
        ProtectedPathGuard runner = state.payloadManifest;
        // A missing manifest returns null rather than a RejectedAttempt, so callers must tell
        // "nothing to check against" apart from "nothing repairable".
        if (runner == null) {
            return null;
        }

        ArrayList managedEntries = new ArrayList();
        List rejected = new ArrayList();
        // Checks run in a fixed order and the first failed check decides the reason, recorded as
        // the path plus a parenthesised note such as "lib/a.so (managed source is absent)". A path
        // given twice is checked and queued twice.
        for (String targetPath : (ArrayList<String>) managedPaths) {
            // The protection check comes first, so a protected path is rejected even when it is
            // declared as managed.
            if (runner.isProtected(targetPath)) {
                rejected.add(targetPath.concat(" (protected user data)"));
                continue;
            }
            ManagedFile managed = null;
            // Linear search for an exact path match; the first declared entry with that path wins.
            Iterator candidates = runner.extraPrefixes.iterator();
            while (candidates.hasNext()) {
                ManagedFile candidate = (ManagedFile) candidates.next();
                if (candidate.relativePath.equals(targetPath)) {
                    managed = candidate;
                    break;
                }
            }
            if (managed == null) {
                rejected.add(targetPath.concat(" (not declared as a managed file)"));
                continue;
            }
            ManagedRootKind root = ManagedRootKind.PAYLOAD;
            // A null result from resolveWithin against the manifest root counts as an unavailable
            // root.
            File installFile = FileUtils.resolveWithin(runner.root, targetPath);
            if (installFile == null) {
                rejected.add(targetPath.concat(" (its managed root is unavailable)"));
                continue;
            }
            // The source must exist as a regular file at the same relative path under apkRoot.
            File stagingFile = FileUtils.resolveWithin(apkRoot, targetPath);
            if ((stagingFile == null || !stagingFile.isFile())) {
                rejected.add(targetPath.concat(" (managed source is absent)"));
                continue;
            }
            // Hashes the whole source file and compares the digest strings ignoring case, so
            // upper- and lower-case digests match.
            if (!(FileUtils.sha256File(stagingFile).equalsIgnoreCase(managed.expectedSha256))) {
                rejected.add(targetPath.concat(" (managed source hash does not match the build manifest)"));
                continue;
            }
            managedEntries.add(new SelfCheckRepair(targetPath, managed.expectedSha256, stagingFile, installFile));
        }
        AgentQueries downloadPath = state.sessionStore;
        if (managedEntries.isEmpty()) {
            // Nothing repairable yields SELF_CHECK_FAILED, whose detail joins all rejection notes
            // with "; " and is cut to 300 characters. When at least one path passes, rejected
            // paths do not stop the transaction; they are only counted.
            return new RejectedAttempt(new MaintenanceFailure(MaintenanceErrorCode.SELF_CHECK_FAILED, "no managed file can be repaired from this build", false, StringUtils.truncate(300, CollectionUtils.joinToString(rejected, "; ", null, null, null, 62)), 4));
        }

        // one journal transaction repairs every repairable managed file
        ArrayList items = new ArrayList(CollectionUtils2.collectionSizeOrDefault((Iterable) managedEntries, 10));
        Iterator<SelfCheckRepair> iterator = ((managedEntries)).iterator();
        while (iterator.hasNext()) {
            SelfCheckRepair entry = iterator.next();
            // Each repair becomes an INSTALL_FILE step from the staging source to the install
            // target, carrying the expected digest.
            FileStep item = new FileStep(StepAction.INSTALL_FILE, entry.target, entry.source, entry.expectedSha256, null, 48);
            items.add(item);
        }

        // One SELF_CHECK journal request in the engine's work directory covers every step; its
        // summary is built from the repair count and the blocked count.
        MaintenanceRequest deployment = new MaintenanceRequest(JournalKind.SELF_CHECK, surfaceRoot, gateBridge, (File) (downloadPath.dataRoot), items, null, true, 0L, 0L, MetadataUtils.concat(items.size(), "repairs=", ";blocked=", rejected.size()), null, 1440);
        // The engine's result is returned unchanged.
        return downloadPath.execute(deployment);
    }

    /**
     * 读取托管会话树，对前五个非空会话依次检查会话头，遇到有效的即停止。
     */
    public final SessionHeaderProof checkSessions() {
        // The tag-8 lookup runs on every call; without a codec bridge the answer is UNAVAILABLE.
        SessionCodecBridge store = (SessionCodecBridge) rootLookup.invoke();
        if (store == null) {
            return SessionHeaderProof.CODEC_NOT_WIRED;
        }
        Object manifest;
        try {
            // Reads the session list from a RuntimeStore rooted at the home folder; any throw is
            // kept as a failure value.
            manifest = new com.google.android.play.core.assetpacks.internal.g(new RuntimeStore(homeDir, 4), 26).i();
        } catch (Throwable th) {
            manifest = ResultUtils.createFailure(th);
        }
        List revisions = manifest instanceof Failure ? null : (List) manifest;
        // An unreadable tree gives an invalid proof, distinct from EMPTY, which is returned only
        // for a readable but empty tree.
        if (revisions == null) {
            return new SessionHeaderProof(false, "the managed session tree is unreadable", 0);
        }
        if (revisions.isEmpty()) {
            return SessionHeaderProof.NO_SESSION_LOG;
        }
        SessionHeaderProof found = SessionHeaderProof.NO_SESSION_LOG;
        // Only the first five non-empty entries in list order are read; zero-length ones are
        // skipped without reading.
        int checked = 0;
        for (SessionRef revision : (List<SessionRef>) revisions) {
            if (revision.bytes <= 0L) {
                continue;
            }
            if (checked++ >= 5) {
                break;
            }
            // Stops at the first valid header; otherwise the last header read is returned. With
            // lengths 0, 10, 0 and an invalid second header, the result is that invalid proof; if
            // every entry is zero-length the result stays EMPTY.
            found = store.readHeader(revision.file);
            if (found.verified) {
                break;
            }
        }
        return found;
    }
}
