/*
 * Rollback outcome naming a transaction id, a JournalKind and a detail text. All three fields
 * decide equality, hash and text.
 */
package app.recovery;

import app.metadata.a_2;
import ee.l_2;

public final class RolledBackRecord implements RollbackOutcome {
    public final String transactionId;
    public final JournalKind kind;
    public final String detail;

    public RolledBackRecord(String transactionId, JournalKind kind, String detail) {
        // Only kind goes through l_2.i. hashCode also calls hashCode on transactionId and detail,
        // so both must be non-null before the record is hashed.
        l_2.i("kind", kind);
        this.transactionId = transactionId;
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RolledBackRecord)) {
            return false;
        }
        RolledBackRecord other = (RolledBackRecord) o;
        if (!l_2.e(transactionId, other.transactionId)) {
            return false;
        }
        // kind is compared with !=, that is, by reference.
        if (kind != other.kind) {
            return false;
        }
        if (!l_2.e(detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds transactionId, kind and detail in the order equals checks them, multiplying by 31
        // between steps.
        int result = transactionId.hashCode() * 31;
        result = (kind.hashCode() + result) * 31;
        return detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        return a_2.s(new StringBuilder("RolledBack(transactionId=").append(transactionId).append(", kind=")
                .append(kind).append(", detail="), detail, ")");
    }
}
