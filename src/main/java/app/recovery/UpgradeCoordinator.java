package app.recovery;

import com.ralbetro.mca.UpgradeStore;

import java.io.File;
import java.util.Set;

/**
 * What the upgrade flow (androidx.compose.runtime.g0_2, body 16) runs against: its clock, the
 * closure store (the selector), the evidence store, the managed host and how long to wait for it,
 * the ABIs this build supports and the native slot provider; refusalRecord, revertSelector and
 * restoreClosure are the steps it delegates.
 */
public final class UpgradeCoordinator {
    public final de.a_2 clock;
    public final UpgradeStore closureStore;
    public final UpgradeStore evidenceStore;
    public final HostController host;
    public final long hostTimeoutMs;
    public final Set<String> supportedAbis;
    public final de.a_2 slotProvider;

    public UpgradeCoordinator(de.a_2 clock, UpgradeStore closureStore, UpgradeStore evidenceStore, HostController host,
            long hostTimeoutMs, Set<String> supportedAbis, de.a_2 slotProvider) {
        this.clock = clock;
        this.closureStore = closureStore;
        this.evidenceStore = evidenceStore;
        this.host = host;
        this.hostTimeoutMs = hostTimeoutMs;
        this.supportedAbis = supportedAbis;
        this.slotProvider = slotProvider;
    }

    /** The evidence of a refused candidate: nothing was applied, so it is recorded as rolled back with the refusal's reason. */
    public final UpgradeRecord refusalRecord(UpgradeCandidate candidate, ClosureDigest digest, String reason) {
        ActiveClosure active = closureStore.readActive();
        return new UpgradeRecord(UpgradeStage.ROLLED_BACK, candidate.candidateId, digest.digest,
                candidate.stagedRoot.getAbsolutePath(), active == null ? "" : active.closureId,
                active == null ? "" : active.closureHash, active == null ? 0 : active.dataSchema,
                ((Number) clock.b()).longValue(), reason);
    }

    /**
     * Points the selector back at the closure with this id and hash (the one the switch replaced);
     * with an empty id there was none, and the selector is cleared. False when the store does not
     * hold that closure or cannot be written.
     */
    public final boolean revertSelector(int dataSchema, String closureId, String closureHash) {
        try {
            if (closureId.isEmpty()) {
                closureStore.writeActive(null);
                return true;
            }
            ActiveClosure previous = closureStore.readPrevious();
            if (previous == null || !previous.closureId.equals(closureId) || !previous.closureHash.equals(closureHash)
                    || previous.dataSchema != dataSchema) {
                return false;
            }
            closureStore.writeActive(previous);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Starts production on the closure the selector was reverted to and checks its health. Null
     * when it came back (or there was none to bring back); else why not.
     */
    public final UpgradeFailure restoreClosure(String closureId, String closureHash) {
        if (closureId.isEmpty()) {
            return null;
        }
        ActiveClosure active = closureStore.readActive();
        if (active == null || !active.closureId.equals(closureId)) {
            return new UpgradeFailure(FailureCode.RECOVERY_REQUIRED, "the previous closure is not selected", false, closureId);
        }
        HostStatus status = host.startProduction(new File(active.closurePath), closureHash);
        HealthReport health = host.productionHealth();
        if (status.state == HostState.RUNNING && health.passed()) {
            return null;
        }
        return new UpgradeFailure(FailureCode.RECOVERY_REQUIRED, "the previous closure did not come back healthy", false,
                "host=" + status.state.name() + ";" + health.detail);
    }
}
