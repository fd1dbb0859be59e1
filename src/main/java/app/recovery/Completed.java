/*
 * Immutable RollbackOutcome for a completed transaction, keyed by transaction id and JournalKind;
 * it is shaped like Aborted but has its own hash constant and detail text.
 */
package app.recovery;

public final class Completed implements RollbackOutcome {
    public final String transactionId;
    public final JournalKind kind;

    public Completed(String transactionId, JournalKind kind) {
        ee.l_2.i("kind", kind);
        this.transactionId = transactionId;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Completed)) {
                return false;
            }
            Completed completed = (Completed) other;
            return this.transactionId.equals(completed.transactionId) && this.kind == completed.kind;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // transactionId must be non-null for equals and hashCode. The trailing constant keeps
        // these hashes distinct from an Aborted with equal fields.
        return ((this.kind.hashCode() + (this.transactionId.hashCode() * 31)) * 31) + 1839006794;
    }

    @Override
    public final String toString() {
        return "Completed(transactionId=" + this.transactionId + ", kind=" + this.kind + ", detail=health probe passed on restart)";
    }
}
