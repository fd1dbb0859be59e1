package adb;

/**
 * A request waiting for approval: its id, when it was made and how long it stays open (epoch ms).
 * Worked out from TimeoutGate.decideTimeout, which matches the id and denies once
 * now > createdAtMillis + ttlMillis.
 */
public final class ApprovalRequest {
    public final long id;
    public final long createdAtMillis;
    public final long ttlMillis;

    public ApprovalRequest(long id, long createdAtMillis, long ttlMillis) {
        this.id = id;
        this.createdAtMillis = createdAtMillis;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApprovalRequest)) {
            return false;
        }
        ApprovalRequest that = (ApprovalRequest) other;
        return this.id == that.id && this.createdAtMillis == that.createdAtMillis && this.ttlMillis == that.ttlMillis;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.id) * 31 + Long.hashCode(this.createdAtMillis)) * 31 + Long.hashCode(this.ttlMillis);
    }

    @Override
    public String toString() {
        return "ApprovalRequest(id=" + this.id + ", createdAtMillis=" + this.createdAtMillis + ", ttlMillis=" + this.ttlMillis + ")";
    }
}
