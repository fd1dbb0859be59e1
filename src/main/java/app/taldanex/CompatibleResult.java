/*
 * Represents a successful compatibility check, carrying the envelope that was checked and the
 * backup's total row count. Two results are equal when their envelopes are equal by equals() and
 * their totals match.
 */
package app.taldanex;

import java.util.Objects;

/**
 * Validation passed for the given envelope.
 */
public final class CompatibleResult implements BackupCompatibility {

    public final TaldaNexEnvelope envelope;

    /** Total row count of the backup. */
    public final int totalRows;

    /**
     * The fields are stored as given; the constructor performs no validation.
     */
    public CompatibleResult(TaldaNexEnvelope envelope, int totalRows) {
        this.envelope = envelope;
        this.totalRows = totalRows;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (! (other instanceof CompatibleResult)) return false;
        CompatibleResult that = (CompatibleResult) other;
        // Objects.equals lets two results with null envelopes compare as equal here.
        if (!Objects.equals(envelope, that.envelope)) return false;
        else return this.totalRows == that.totalRows;
    }

    public int hashCode() {
        // hashCode calls envelope.hashCode() directly, then mixes in the total as 31 times the
        // envelope hash plus the row count.
        int result = envelope.hashCode();
        result = 31 * result + Integer.hashCode(totalRows);
        return result;
    }

    public String toString() {
        return "Compatible(envelope=" + envelope + ", totalRows=" + totalRows + ")";
    }
}
