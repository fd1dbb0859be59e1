package app.recovery;

/** The isolated trial failed and was released; nothing was applied. An outcome of the upgrade flow (androidx.compose.runtime.g0_2, body 16): PayloadHolder reads it as an UpgradeOutcome, the flow's result sink (o1_2 mode 5) as an AdmissionResult. */
public final class TrialRolledBack implements UpgradeOutcome, AdmissionResult {
    public final UpgradeFailure failure;

    public TrialRolledBack(UpgradeFailure failure) {
        ee.l_2.i("failure", failure);
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TrialRolledBack && this.failure.equals(((TrialRolledBack) other).failure);
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "TrialRolledBack(failure=" + this.failure + ")";
    }
}
