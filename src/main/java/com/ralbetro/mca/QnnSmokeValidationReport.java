/*
 * Holds a readiness flag for a native smoke run along with its blocking reasons, and compares,
 * hashes and prints both fields as a value.
 */
package com.ralbetro.mca;

public final class QnnSmokeValidationReport {
    public final boolean readyForNativeSmoke;
    public final pd.b_2 blockingReasons;

    public QnnSmokeValidationReport(boolean z, pd.b_2 blockingReasons) {
        this.readyForNativeSmoke = z;
        this.blockingReasons = blockingReasons;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnSmokeValidationReport)) {
            return false;
        }
        QnnSmokeValidationReport qnnSmokeValidationReport = (QnnSmokeValidationReport) obj;
        return this.readyForNativeSmoke == qnnSmokeValidationReport.readyForNativeSmoke && this.blockingReasons.equals(qnnSmokeValidationReport.blockingReasons);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so a ready report hashes to 38161
     * plus the hash of blockingReasons. blockingReasons must be non-null, because equals and
     * hashCode both call it directly.
     */
    public final int hashCode() {
        return this.blockingReasons.hashCode() + (Boolean.hashCode(this.readyForNativeSmoke) * 31);
    }

    public final String toString() {
        return "QnnSmokeValidationReport(readyForNativeSmoke=" + this.readyForNativeSmoke + ", blockingReasons=" + this.blockingReasons + ")";
    }
}
