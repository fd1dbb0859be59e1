package app.recovery;

/**
 * The UpgradeOutcome of a closure upgrade whose production start and health check passed: the
 * candidate that was committed and the hash of the closure now active. Equality covers both.
 */
public final class UpgradeCommitted implements UpgradeOutcome, AdmissionResult {
    public final String candidateId;
    public final String closureHash;

    public UpgradeCommitted(String candidateId, String closureHash) {
        ee.l_2.i("candidateId", candidateId);
        ee.l_2.i("closureHash", closureHash);
        this.candidateId = candidateId;
        this.closureHash = closureHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgradeCommitted)) {
            return false;
        }
        UpgradeCommitted rhs = (UpgradeCommitted) other;
        return this.candidateId.equals(rhs.candidateId) && this.closureHash.equals(rhs.closureHash);
    }

    @Override
    public final int hashCode() {
        return this.candidateId.hashCode() * 31 + this.closureHash.hashCode();
    }

    @Override
    public final String toString() {
        return "Committed(candidateId=" + this.candidateId + ", closureHash=" + this.closureHash + ")";
    }
}
