/*
 * Commit outcome carrying an optional package id and a notice. The constructor throws
 * IllegalArgumentException when q_2.J0 holds for notice.
 */
package app.agent4;

import ah.q_2;
import app.tasks.Formatter;
import ee.l_2;

public final class AppliedResult implements CommitOutcome {
    public final String notice;
    public final String packageId;

    public AppliedResult(String packageId, String notice) {
        this.packageId = packageId;
        this.notice = notice;
        if (q_2.J0(notice)) {
            throw new IllegalArgumentException("executable action notice must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedResult)) {
            return false;
        }
        AppliedResult appliedResult = (AppliedResult) obj;
        return l_2.e(this.packageId, appliedResult.packageId) && l_2.e(this.notice, appliedResult.notice);
    }

    public final int hashCode() {
        String id = this.packageId;
        // A null packageId adds 0, leaving notice.hashCode() alone. A packageId of "a" adds 97 *
        // 31 = 3007.
        return this.notice.hashCode() + ((id == null ? 0 : id.hashCode()) * 31);
    }

    public final String toString() {
        return Formatter.concat("Applied(packageId=", this.packageId, ", notice=", this.notice, ")");
    }
}
