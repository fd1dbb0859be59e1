package app.recovery;

/** The candidate was refused before anything started (verification, schema or host state). An outcome of the upgrade flow (androidx.compose.runtime.g0_2, body 16). */
public final class UpgradeRefused implements UpgradeOutcome {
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
