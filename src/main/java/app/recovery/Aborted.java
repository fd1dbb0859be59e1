/*
 * Immutable RollbackOutcome for an aborted transaction, identified by transaction id and
 * JournalKind; equality, hash and text are all built from those two fields.
 */
package app.recovery;

import ee.l_2;

/**
 * A transaction that was aborted before any data had been applied.
 */
public final class Aborted implements RollbackOutcome {
    public final String transactionId;
    public final JournalKind kind;

    public Aborted(String transactionId, JournalKind kind) {
        // Only kind is passed to l_2.i, yet equals and hashCode call methods on transactionId, so
        // transactionId must be non-null as well.
        l_2.i("kind", kind);
        this.transactionId = transactionId;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Aborted)) {
                return false;
            }
            Aborted aborted = (Aborted) other;
            return this.transactionId.equals(aborted.transactionId) && this.kind == aborted.kind;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The added constant differs from the one in Completed, so an Aborted and a Completed with
        // equal fields never share a hash.
        return ((this.kind.hashCode() + (this.transactionId.hashCode() * 31)) * 31) + 76607637;
    }

    @Override
    public final String toString() {
        return "Aborted(transactionId=" + this.transactionId + ", kind=" + this.kind + ", detail=no data had been applied)";
    }
}
