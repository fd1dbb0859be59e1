/*
 * Marks a rollback by its transaction id alone. Equality compares the id and the hash is the id's
 * hash, so the id must be non-null for hashCode. The text form is RolledBack(transactionId=…).
 */
package app.recovery;

public final class RollbackMarker {
    public final String transactionId;

    public RollbackMarker(String transactionId) {
        this.transactionId = transactionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RollbackMarker)) {
            return false;
        }
        return ee.l_2.e(this.transactionId, ((RollbackMarker) obj).transactionId);
    }

    public final int hashCode() {
        return this.transactionId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RolledBack(transactionId=");
        sb.append(this.transactionId);
        sb.append(")");
        return sb.toString();
    }
}
