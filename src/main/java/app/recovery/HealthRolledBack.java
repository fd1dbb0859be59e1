package app.recovery;

/** Production health failed after the switch and the previous closure came back. An outcome of the upgrade flow (androidx.compose.runtime.g0_2, body 16): PayloadHolder reads it as an UpgradeOutcome, the flow's result sink (o1_2 mode 5) as an AdmissionResult. */
public final class HealthRolledBack implements UpgradeOutcome, AdmissionResult {
    public final UpgradeFailure failure;

    public HealthRolledBack(UpgradeFailure failure) {
        ee.l_2.i("failure", failure);
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof HealthRolledBack && this.failure.equals(((HealthRolledBack) other).failure);
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "HealthRolledBack(failure=" + this.failure + ")";
    }
}
