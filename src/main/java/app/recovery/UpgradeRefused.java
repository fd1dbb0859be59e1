package app.recovery;

/** The candidate was refused before anything started (verification, schema or host state). An outcome of the upgrade flow (androidx.compose.runtime.g0_2, body 16): PayloadHolder reads it as an UpgradeOutcome, the flow's result sink (o1_2 mode 5) as an AdmissionResult. */
public final class UpgradeRefused implements UpgradeOutcome, AdmissionResult {
    public final UpgradeFailure failure;

    public UpgradeRefused(UpgradeFailure failure) {
        ee.l_2.i("failure", failure);
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UpgradeRefused && this.failure.equals(((UpgradeRefused) other).failure);
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(failure=" + this.failure + ")";
    }
}
