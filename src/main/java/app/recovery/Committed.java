/*
 * Immutable recovery result for a committed transaction, holding its id, a journal path and a
 * commit time in milliseconds. equals, hashCode and toString all use these three fields, so two
 * results compare equal only when all three agree.
 */
package app.recovery;

import ee.Intrinsics;
import app.util.HashUtils;

public final class Committed implements RecoveryResult {
    public final String transactionId;
    public final String journalPath;
    public final long committedAtMillis;

    public Committed(String transactionId, String journalPath, long committedAtMillis) {
        this.transactionId = transactionId;
        this.journalPath = journalPath;
        this.committedAtMillis = committedAtMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Committed)) {
            return false;
        }
        Committed committed = (Committed) obj;
        return Intrinsics.e(this.transactionId, committed.transactionId) && Intrinsics.e(this.journalPath, committed.journalPath) && this.committedAtMillis == committed.committedAtMillis;
    }

    public final int hashCode() {
        // transactionId.hashCode() is called directly, so hashing an instance whose id is null
        // throws NullPointerException; journalPath goes through HashUtils and the time through
        // Long.hashCode.
        return Long.hashCode(this.committedAtMillis) + HashUtils.mixHash(this.transactionId.hashCode() * 31, 31, this.journalPath);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Committed(transactionId=");
        sb.append(this.transactionId);
        sb.append(", journalPath=");
        sb.append(this.journalPath);
        sb.append(", committedAtMillis=");
        return HashUtils.appendLongAndClose(this.committedAtMillis, ")", sb);
    }
}
