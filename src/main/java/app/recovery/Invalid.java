/*
 * BackupArchiveResult variant that carries a MaintenanceFailure; equals, hashCode and toString all
 * delegate to that one field.
 */
package app.recovery;

import ee.l_2;

public final class Invalid implements BackupArchiveResult {
    public final MaintenanceFailure failure;

    /**
     * failure is stored without any check, but hashCode calls failure.hashCode(), so failure must
     * be non-null.
     */
    public Invalid(MaintenanceFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invalid)) {
            return false;
        }
        Invalid invalid = (Invalid) other;
        if (!l_2.e(this.failure, invalid.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(failure=" + this.failure + ")";
    }
}
