/*
 * Holds the result of an accepted agent command: the revision that was applied, the run it
 * concerns, whether the acceptance was an idempotent replay, and an optional creation receipt. It
 * is the AgentOutcome counterpart of Rejected. Equality, hashing and toString cover all four
 * fields, and runId and creationReceipt may be null.
 */
package agent;

public final class Accepted implements AgentOutcome {

    public final long appliedRevision;

    public final String runId;

    public final boolean idempotentReplay;

    public final CreationReceipt creationReceipt;

    // idempotentReplay is true unless bit 4 of mask is set.
    public Accepted(long appliedRevision, String runId, int mask) {
        // Worked example: mask 0 gives idempotentReplay true, while mask 4 or 6 gives false. Other
        // mask bits have no effect, and this constructor always leaves creationReceipt null.
        this(appliedRevision, runId, (mask & 4) == 0, (CreationReceipt) null);
    }

    public Accepted(long appliedRevision, String runId, boolean idempotentReplay, CreationReceipt creationReceipt) {
        this.appliedRevision = appliedRevision;
        this.runId = runId;
        this.idempotentReplay = idempotentReplay;
        this.creationReceipt = creationReceipt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Accepted)) {
            return false;
        }
        Accepted accepted = (Accepted) obj;
        return this.appliedRevision == accepted.appliedRevision && ee.l_2.e(this.runId, accepted.runId) && this.idempotentReplay == accepted.idempotentReplay && ee.l_2.e(this.creationReceipt, accepted.creationReceipt);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null runId or
        // creationReceipt contributes 0, so hashing does not throw on them.
        int result = Long.hashCode(this.appliedRevision) * 31;
        String runId = this.runId;
        result = ((result + (runId == null ? 0 : runId.hashCode())) * 31 + Boolean.hashCode(this.idempotentReplay)) * 31;
        CreationReceipt creationReceipt = this.creationReceipt;
        return result + (creationReceipt != null ? creationReceipt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Accepted(appliedRevision=");
        builder.append(this.appliedRevision);
        builder.append(", runId=");
        builder.append(this.runId);
        builder.append(", idempotentReplay=");
        builder.append(this.idempotentReplay);
        builder.append(", creationReceipt=");
        builder.append(this.creationReceipt);
        builder.append(")");
        return builder.toString();
    }
}
