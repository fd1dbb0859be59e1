/*
 * The class has two separate roles, chosen by the constructor. The first constructor fills the
 * fields with animation vectors and a type converter, and the o.e_2 overrides read them back:
 * values are computed per play time until f reports true, and after that values fixed in the
 * constructor are returned. The second constructor fills the same fields with upgrade stores and
 * suppliers for confirmAfterStart, resumeUpgrade and the rollback helpers. These read records from
 * two RuntimeStore files, drive StorageBackend and run a MaintenanceRequest through AgentQueries.
 * Each method casts the fields to the types its own constructor stored, so each role's methods
 * expect an object built by the matching constructor.
 */
package app.recovery;

import androidx.media3.exoplayer.q0;
import androidx.media3.exoplayer.audio.e0_2;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import app.work.AgentQueries;
import com.ralbetro.mca.ActionCallback;
import com.ralbetro.mca.RuntimeStore;
import ee.Intrinsics;

import java.io.File;
import java.util.Set;

public final class UpgradeTransaction implements o.e_2 {
    /**
     * In the upgrade role this is the AgentQueries that supplies dataRoot and runMaintenance; in
     * the animation role it is the e0_2 state.
     */
    public final Object context;
    /**
     * Holds the StorageBackend in the upgrade role and the o.l1_2 converter in the animation role.
     */
    public final Object host;
    /**
     * Holds the given Set in the upgrade role and obj in the animation role.
     */
    public final Object protectedPaths;
    /**
     * In the upgrade role this is the RuntimeStore for closure/selector.json, which holds the
     * committed ClosureSelector.
     */
    public final Object selectorStore;
    /**
     * In the upgrade role this is the RuntimeStore for maintenance/upgrade.json, which holds the
     * UpgradeState phase record.
     */
    public final Object upgradeStore;
    /**
     * In the upgrade role this is a supplier whose b() result, read as a Number, becomes the
     * timestamp in rollback and selector records.
     */
    public final Object elapsedSource;
    /**
     * Holds the computed duration in the animation role, which c() returns, and a fixed 30000 ms
     * in the upgrade role, where it is the limit passed to rollbackTo.
     */
    public final long timeoutMillis;
    /**
     * In the upgrade role this is a supplier of the PayloadIdentity copied into selector records;
     * in the animation role it is the converted end value that h() returns and that g returns once
     * f is true.
     */
    public final Object statusSource;
    /**
     * The upgrade record store (upgradeStore, a RuntimeStore) under the name ActionCallback kind 5 (the post-start
     * health failure inside confirmAfterStart's maintenance) records the outcome state in, as UpgradeRecoveryTask
     * saves it (saveRollbackState).
     */
    public final Object journal;

    // Decay animation: precomputes the target value, the duration and the clamped end velocity.
    public UpgradeTransaction(o.r_2 animationConfig, o.l1_2 typeConverter, Object obj, o.o_2 animationVector) {
        e0_2 animationState = new e0_2(animationConfig.a);
        this.context = animationState;
        this.host = typeConverter;
        this.protectedPaths = obj;
        o.o_2 animationVector2 = (o.o_2) typeConverter.a.c(obj);
        this.selectorStore = animationVector2;
        this.upgradeStore = o.b_2.k(animationVector);
        de.k_2 unaryFunction = typeConverter.b;
        // The state's e vector is created only when it is missing and is then reused, and every
        // index is overwritten below, so values left from earlier use are replaced.
        if (((e0_2) this.context).e == null) {
            ((e0_2) this.context).e = animationVector2.c();
        }
        o.o_2 animationVector3 = (o.o_2) ((e0_2) this.context).e;
        if (animationVector3 == null) {
            Intrinsics.o("targetVector");
            throw null;
        }
        int size = animationVector3.b();
        for (int i = 0; i < size; i++) {
            o.o_2 animationVector4 = (o.o_2) ((e0_2) this.context).e;
            if (animationVector4 == null) {
                Intrinsics.o("targetVector");
                throw null;
            }
            // For each dimension i, the start vector's component and animationVector's component
            // are combined through the state's b.
            animationVector4.e(((o.x_2) ((e0_2) this.context).b).D(animationVector2.a(i), animationVector.a(i)), i);
        }
        o.o_2 animationVector5 = (o.o_2) ((e0_2) this.context).e;
        if (animationVector5 == null) {
            Intrinsics.o("targetVector");
            throw null;
        }
        // statusSource keeps the converted form of that per-dimension vector.
        this.statusSource = unaryFunction.c(animationVector5);
        this.journal = this.upgradeStore;
        if (((e0_2) this.context).d == null) {
            ((e0_2) this.context).d = animationVector2.c();
        }
        o.o_2 animationVector6 = (o.o_2) ((e0_2) this.context).d;
        if (animationVector6 == null) {
            Intrinsics.o("velocityVector");
            throw null;
        }
        // The duration is the largest per-dimension C result over animationVector, starting from
        // 0. Values of 120 and 300 give 300, and zero dimensions give 0.
        int size2 = animationVector6.b();
        long duration = 0;
        for (int i2 = 0; i2 < size2; i2++) {
            duration = Math.max(duration, ((o.x_2) ((e0_2) this.context).b).C(animationVector.a(i2)));
        }
        this.timeoutMillis = duration;
        // elapsedSource is computed once at that duration, and e returns that same instance once f
        // is true.
        this.elapsedSource = o.b_2.k(((e0_2) this.context).a(duration, (o.o_2) this.selectorStore, animationVector));
        int size3 = ((o.o_2) this.elapsedSource).b();
        // Each component is passed to ge.a_2.o with the bounds -a and +a taken from the state, so
        // an a of 2.0 gives the bounds -2.0 and 2.0.
        for (int i3 = 0; i3 < size3; i3++) {
            o.o_2 animationVector7 = (o.o_2) this.elapsedSource;
            float value = animationVector7.a(i3);
            float limit = ((e0_2) this.context).a;
            animationVector7.e(ge.a_2.o(value, -limit, limit), i3);
        }
    }

    /**
     * Both store files sit under agentQueries.dataRoot: closure/selector.json for the committed
     * selector and maintenance/upgrade.json for the upgrade phase record.
     */
    public UpgradeTransaction(AgentQueries agentQueries, StorageBackend storageBackend, Set set, de.a_2 valueSupplier, de.a_2 valueSupplier2) {
        File file = (File) agentQueries.dataRoot;
        RuntimeStore runtimeStore = new RuntimeStore(new File(file, "closure/selector.json"), (byte) 0);
        RuntimeStore runtimeStore2 = new RuntimeStore(new File(file, "maintenance/upgrade.json"), (byte) 0);
        Intrinsics.i("host", storageBackend);
        this.context = agentQueries;
        this.host = storageBackend;
        this.protectedPaths = set;
        this.selectorStore = runtimeStore;
        this.upgradeStore = runtimeStore2;
        this.elapsedSource = valueSupplier;
        // Fixed limit used by rollbackTo in both confirmAfterStart and verifyRollback.
        this.timeoutMillis = 30000L;
        this.statusSource = valueSupplier2;
        this.journal = this.upgradeStore;
    }

    /**
     * Settles an upgrade that is waiting for post-start confirmation. If previous() health is
     * ready, the record is marked COMMITTED. Otherwise the host is rolled back, and once it has
     * stopped a maintenance run with ActionCallback kind 5 decides the result.
     */
    public final AdmissionResult confirmAfterStart(MaintenanceRequester maintenanceRequester, QuiescenceEvidence quiescenceEvidence) {
        StorageBackend storageBackend = (StorageBackend) this.host;
        RuntimeStore runtimeStore = (RuntimeStore) this.upgradeStore;
        UpgradeState loadRollbackState = runtimeStore.loadRollbackState();
        String fingerprint = loadRollbackState.candidateFingerprint;
        // The checks run in order, and each early return leaves both stores unchanged: the stored
        // phase must be HEALTH_PENDING, the committed selector's fingerprint must equal the
        // candidate's, and the host must report RUNNING.
        if (loadRollbackState.phase != UpgradePhase.HEALTH_PENDING) {
            return new NoChangeOutcome("no upgrade is awaiting post-start confirmation");
        }
        ClosureSelector loadCommittedState = ((RuntimeStore) this.selectorStore).loadCommittedState();
        // A missing selector (null) is treated the same as a different fingerprint.
        if (loadCommittedState == null || !Intrinsics.e(loadCommittedState.fingerprint, fingerprint)) {
            return new NoChangeOutcome("the selector never switched to this candidate");
        }
        HostStatus recover = storageBackend.recover();
        HostState hostState = recover.state;
        HostState hostState2 = HostState.RUNNING;
        if (hostState != hostState2) {
            return new NoChangeOutcome("the host is not serving the committed selector yet");
        }
        HostHealth previous = storageBackend.previous();
        if (previous.isReady()) {
            // The ready state is saved before returning, so a repeat call sees COMMITTED and
            // returns NoChangeOutcome at the phase check.
            runtimeStore.saveRollbackState(UpgradeState.copy(loadRollbackState, UpgradePhase.COMMITTED, "post-start-confirmed", 254));
            return new CommittedOutcome(loadRollbackState.candidateId, fingerprint);
        }
        // Health that is not ready triggers rollbackTo with timeoutMillis, which is 30000 ms in
        // the upgrade role.
        HostStatus rollbackTo = storageBackend.rollbackTo(this.timeoutMillis);
        // Any state other than STOPPED is saved as RECOVERY_REQUIRED, which resumeUpgrade then
        // treats as terminal.
        if (rollbackTo.state != HostState.STOPPED) {
            MaintenanceErrorCode errorCode2 = MaintenanceErrorCode.RECOVERY_REQUIRED;
            String truncate = ah.q_2.j1(200, rollbackTo.detail);
            MaintenanceFailure maintenanceFailure = new MaintenanceFailure(errorCode2, "the unhealthy candidate is not confirmed stopped; the previous closure cannot be restored", true, truncate);
            runtimeStore.saveRollbackState(UpgradeState.copy(loadRollbackState, UpgradePhase.RECOVERY_REQUIRED, "post-start-unstopped", 254));
            return new RecoveryRequiredOutcome(maintenanceFailure);
        }
        // objectRef is handed to ActionCallback together with previous and the loaded state, and
        // it is read back after runMaintenance.
        ee.x_2 objectRef = new ee.x_2(0);
        AgentQueries agentQueries = (AgentQueries) this.context;
        JournalKind journalKind = JournalKind.UPGRADE;
        File file = (File) agentQueries.dataRoot;
        ActionCallback actionCallback = new ActionCallback(previous, this, loadRollbackState, objectRef, 5);
        od.w_2 emptyList = od.w_2.a;
        // The request uses JournalKind.UPGRADE, dataRoot, an empty list and the label
        // confirm-after-start.
        RecoveryResult maintenance = agentQueries.runMaintenance(new MaintenanceRequest(journalKind, maintenanceRequester, quiescenceEvidence, file, emptyList, null, false, 0L, 0L, "confirm-after-start", actionCallback, 416));
        // A non-null value left in objectRef takes precedence over the maintenance result.
        AdmissionResult admissionResult = (AdmissionResult) objectRef.a;
        if (admissionResult != null) {
            return admissionResult;
        }
        // A Committed maintenance result maps to NoChangeOutcome; within this method,
        // CommittedOutcome comes only from the ready-health branch above.
        if (maintenance instanceof Committed) {
            return new NoChangeOutcome("post-start confirmation completed");
        }
        if (maintenance instanceof RejectedAttempt) {
            return new RejectedUpgrade(((RejectedAttempt) maintenance).failure);
        }
        if (maintenance instanceof RolledBackRecord2) {
            return new RolledBackUpgrade(((RolledBackRecord2) maintenance).failure);
        }
        if (maintenance instanceof JournalRecoveryRequired) {
            return new RecoveryRequiredOutcome(((JournalRecoveryRequired) maintenance).failure);
        }
        // Any other RecoveryResult type ends with q0 being thrown.
        throw new q0(false);
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final long c() {
        return this.timeoutMillis;
    }

    /**
     * Returns host, which only the animation constructor fills with an o.l1_2.
     */
    @Override
    public final o.l1_2 d() {
        return (o.l1_2) this.host;
    }

    @Override
    public final o.o_2 e(long playTime) {
        // Until f reports true, the value is computed from the state at playTime using the vectors
        // in selectorStore and upgradeStore. After that, the same elapsedSource instance is
        // returned on every call, so all callers share it.
        if (!f(playTime)) {
            return ((e0_2) this.context).a(playTime, (o.o_2) this.selectorStore, (o.o_2) this.upgradeStore);
        }
        return (o.o_2) this.elapsedSource;
    }

    @Override
    public Object g(long playTimeNs) {
        // Uses the same split as e: the value is computed per call until f is true, and after that
        // the stored statusSource is returned.
        if (!f(playTimeNs)) {
            de.k_2 unaryFunction = ((o.l1_2) this.host).b;
            e0_2 animationState = (e0_2) this.context;
            o.o_2 animationVector = (o.o_2) this.selectorStore;
            o.o_2 animationVector2 = (o.o_2) this.upgradeStore;
            // The state's c vector is created once and overwritten on each call, so calls share
            // that buffer, and the returned value is built from it through host's b.
            if (animationState.c == null) {
                animationState.c = animationVector.c();
            }
            o.o_2 animationVector3 = (o.o_2) animationState.c;
            if (animationVector3 == null) {
                Intrinsics.o("valueVector");
                throw null;
            }
            int size = animationVector3.b();
            for (int i = 0; i < size; i++) {
                o.o_2 animationVector4 = (o.o_2) animationState.c;
                if (animationVector4 == null) {
                    Intrinsics.o("valueVector");
                    throw null;
                }
                animationVector4.e(((o.x_2) animationState.b).v(animationVector.a(i), animationVector2.a(i), playTimeNs), i);
            }
            o.o_2 animationVector5 = (o.o_2) animationState.c;
            if (animationVector5 != null) {
                return unaryFunction.c(animationVector5);
            }
            Intrinsics.o("valueVector");
            throw null;
        }
        return this.statusSource;
    }

    @Override
    public final Object h() {
        return this.statusSource;
    }

    /**
     * Builds a ROLLED_BACK record but does not save it. The record uses the candidate's id and
     * staged root path, the closure's fingerprint, the given reason and a timestamp from
     * elapsedSource.
     */
    public final UpgradeState rollbackRecord(UpgradeCandidate upgradeCandidate, ClosureIdentity closureIdentity, String reason) {
        UpgradePhase upgradePhase = UpgradePhase.ROLLED_BACK;
        String candidateId = upgradeCandidate.candidateId;
        String fingerprint = closureIdentity.fingerprint;
        String absolutePath = upgradeCandidate.stagedRoot.getAbsolutePath();
        Intrinsics.h("getAbsolutePath(...)", absolutePath);
        return new UpgradeState(upgradePhase, candidateId, fingerprint, absolutePath, null, null, 0, ((Number) ((de.a_2) this.elapsedSource).b()).longValue(), reason, 112);
    }

    /**
     * Returns null when the rollback worked and a MaintenanceFailure otherwise. For null, the host
     * must stop, the install must reach RUNNING and previous() must be ready.
     */
    public final MaintenanceFailure verifyRollback(String fingerprint, String closurePath) {
        StorageBackend storageBackend = (StorageBackend) this.host;
        HostStatus rollbackTo = storageBackend.rollbackTo(this.timeoutMillis);
        if (rollbackTo.state != HostState.STOPPED) {
            return new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "the failed candidate generation is not confirmed stopped; the previous closure cannot be restored", false, ah.q_2.j1(200, rollbackTo.detail));
        }
        // An empty closurePath falls back to dataRoot/closure.
        File file = closurePath.length() == 0 ? new File((File) ((AgentQueries) this.context).dataRoot, "closure") : new File(closurePath);
        HostStatus install = storageBackend.install(file, fingerprint);
        // previous() is queried even when the install did not reach RUNNING, and both results feed
        // the failure detail.
        HostHealth previous = storageBackend.previous();
        if (install.state == HostState.RUNNING && previous.isReady()) {
            return null;
        }
        // The detail joins the install state and the health detail; a STOPPED install with health
        // detail timeout gives host=STOPPED;timeout, which then goes through ah.q_2.j1 with 200.
        return new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "the previous closure did not reach a healthy running state after rollback", false, ah.q_2.j1(200, "host=" + install.state.name() + ";" + previous.detail));
    }

    /**
     * The stable phases IDLE and COMMITTED and the terminal phases ROLLED_BACK and
     * RECOVERY_REQUIRED return NoChangeOutcome without touching anything. Every other phase, such
     * as HEALTH_PENDING, goes through a maintenance run with UpgradeRecoveryTask.
     */
    public final AdmissionResult resumeUpgrade(MaintenanceRequester maintenanceRequester, QuiescenceEvidence quiescenceEvidence) {
        UpgradeState loadRollbackState = ((RuntimeStore) this.upgradeStore).loadRollbackState();
        UpgradePhase upgradePhase = loadRollbackState.phase;
        if (upgradePhase != UpgradePhase.IDLE && upgradePhase != UpgradePhase.COMMITTED) {
            if (upgradePhase == UpgradePhase.ROLLED_BACK || upgradePhase == UpgradePhase.RECOVERY_REQUIRED) {
                return new NoChangeOutcome(StringFormatter.concat("upgrade state is terminal (", upgradePhase.name(), ")"));
            }
            kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
            AgentQueries agentQueries = (AgentQueries) this.context;
            JournalKind journalKind = JournalKind.UPGRADE;
            File file = (File) agentQueries.dataRoot;
            // The label records the phase, for example resume-upgrade=HEALTH_PENDING.
            String concatTwo = Utils.concatTwo("resume-upgrade=", upgradePhase.name());
            UpgradeRecoveryTask upgradeRecoveryTask = new UpgradeRecoveryTask(this, loadRollbackState, objectRef);
            od.w_2 emptyList = od.w_2.a;
            RecoveryResult maintenance = agentQueries.runMaintenance(new MaintenanceRequest(journalKind, maintenanceRequester, quiescenceEvidence, file, emptyList, null, false, 0L, 0L, concatTwo, upgradeRecoveryTask, 416));
            // As in confirmAfterStart, a result the task leaves in objectRef wins, and the
            // remaining results are mapped from the maintenance result in the same way.
            AdmissionResult admissionResult = (AdmissionResult) objectRef.element;
            if (admissionResult != null) {
                return admissionResult;
            }
            if (maintenance instanceof Committed) {
                return new NoChangeOutcome("upgrade resume completed");
            }
            if (maintenance instanceof RejectedAttempt) {
                return new RejectedUpgrade(((RejectedAttempt) maintenance).failure);
            }
            if (maintenance instanceof RolledBackRecord2) {
                return new RolledBackUpgrade(((RolledBackRecord2) maintenance).failure);
            }
            if (maintenance instanceof JournalRecoveryRequired) {
                return new RecoveryRequiredOutcome(((JournalRecoveryRequired) maintenance).failure);
            }
            throw new q0(false);
        }
        return new NoChangeOutcome(StringFormatter.concat("upgrade state is stable (", upgradePhase.name(), ")"));
    }

    /**
     * recordEntry and verifyRollback under the names ActionCallback kind 5 reverts the selector and restores the
     * previous closure by (the same two steps with the same arguments as UpgradeRecoveryTask's resume revert).
     */
    public final boolean revertSelector(int generation, String fingerprint, String closurePath) {
        return recordEntry(generation, fingerprint, closurePath);
    }

    /**
     * Null means the previous closure is running and ready, just as verifyRollback reports it.
     */
    public final MaintenanceFailure restoreClosure(String fingerprint, String closurePath) {
        return verifyRollback(fingerprint, closurePath);
    }

    // Writes the selector record, or deletes it when either value is empty; returns whether that succeeded.
    public final boolean recordEntry(int generation, String fingerprint, String closurePath) {
        Object result;
        RuntimeStore runtimeStore = (RuntimeStore) this.selectorStore;
        // An empty fingerprint or closurePath means no selector: the file is deleted, and success
        // depends on whether it is gone afterwards, so a file that was already missing counts as
        // true.
        if (fingerprint.length() == 0 || closurePath.length() == 0) {
            File file = runtimeStore.root;
            try {
                if (file.exists()) {
                    // The return value of delete() is not used; the exists check after it decides
                    // the result.
                    file.delete();
                }
                result = Boolean.valueOf(!file.exists());
            } catch (Throwable t) {
                result = a.a_2.s(t);
            }
            // Any Throwable is passed to a.a_2.s, and a result of type nd.m_2 becomes false
            // instead of propagating.
            return (Boolean) (result instanceof nd.m_2 ? Boolean.FALSE : result);
        }
        try {
            PayloadIdentity payloadIdentity = (PayloadIdentity) ((de.a_2) this.statusSource).b();
            // The fingerprint and closurePath are each written twice, with two empty strings
            // between the pairs. Alongside them go the generation, an elapsedSource timestamp, and
            // the payload version and archive hash from statusSource.
            runtimeStore.saveCommittedState(new ClosureSelector(generation, ((Number) ((de.a_2) this.elapsedSource).b()).longValue(), fingerprint, closurePath, "", "", fingerprint, closurePath, payloadIdentity.payloadVersion, payloadIdentity.archiveSha256));
            result = Boolean.TRUE;
        } catch (Throwable t) {
            result = a.a_2.s(t);
        }
        return (Boolean) (result instanceof nd.m_2 ? Boolean.FALSE : result);
    }
}
