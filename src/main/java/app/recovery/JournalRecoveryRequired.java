/*
 * Recovery outcome naming a transaction, the maintenance failure reported for it and the path of
 * its journal; it is one RecoveryResult implementation, alongside RejectedAttempt.
 */
package app.recovery;

import ee.l_2;
import app.metadata.MetadataUtils;

public final class JournalRecoveryRequired implements RecoveryResult {
    public final String journalPath;
    public final String transactionId;

    /**
     * Constructor order is transaction id, failure, journal path; the failure field is declared at
     * the bottom of the class but assigned here like the other two.
     */
    public JournalRecoveryRequired(String str, MaintenanceFailure maintenanceFailure, String str2) {
        this.transactionId = str;
        this.failure = maintenanceFailure;
        this.journalPath = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalRecoveryRequired)) {
            return false;
        }
        JournalRecoveryRequired recoveryRequired2 = (JournalRecoveryRequired) obj;
        return l_2.e(this.transactionId, recoveryRequired2.transactionId) && l_2.e(this.failure, recoveryRequired2.failure) && l_2.e(this.journalPath, recoveryRequired2.journalPath);
    }

    /**
     * All three fields are dereferenced, so none may be null when hashed; the value is
     * ((transactionId·31 + failure)·31 + journalPath).
     */
    public final int hashCode() {
        return this.journalPath.hashCode() + ((this.failure.hashCode() + (this.transactionId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RecoveryRequired(transactionId=");
        sb.append(this.transactionId);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(", journalPath=");
        return MetadataUtils.appendAndFinish(sb, this.journalPath, ")");
    }

    public final MaintenanceFailure failure;
}
