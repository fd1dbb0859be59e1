package dsh;

/**
 * One maintenance step asked of the DSH upgrade confirmer (com.ralbetro.mca.McaMaintenanceContinuation
 * case 3): which phase asks, the operation's id and why. It becomes the maintenance requester
 * (app.recovery.MaintenanceRequester: owner, operationId, reason) the upgrade transaction records.
 */
public final class MaintenanceStep {
    public final String phase;
    public final String operationId;
    public final String reason;

    public MaintenanceStep(String phase, String operationId, String reason) {
        ee.l_2.i("phase", phase);
        ee.l_2.i("operationId", operationId);
        ee.l_2.i("reason", reason);
        this.phase = phase;
        this.operationId = operationId;
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "MaintenanceStep(phase=" + this.phase + ", operationId=" + this.operationId + ", reason=" + this.reason + ")";
    }
}
