/*
 * Value pairing a list of candidates with the time they were submitted, compared and hashed on
 * both.
 */
package app.importer;

import java.util.List;

public final class PendingBatch {
    public final List candidates;
    public final long submittedAt;

    /**
     * submittedAt comes before candidates here, the reverse of the order used in toString.
     */
    public PendingBatch(long submittedAt, List candidates) {
        this.candidates = candidates;
        this.submittedAt = submittedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingBatch)) {
            return false;
        }
        PendingBatch other = (PendingBatch) o;
        if (!ee.l_2.e(this.candidates, other.candidates)) {
            return false;
        }
        return this.submittedAt == other.submittedAt;
    }

    @Override
    public final int hashCode() {
        // The hash is candidates.hashCode()·31 plus Long.hashCode(submittedAt), which XORs the
        // high and low 32 bits. A null candidates list throws here.
        return Long.hashCode(this.submittedAt) + this.candidates.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PendingBatch(candidates=" + this.candidates + ", submittedAt=" + this.submittedAt + ")";
    }
}
