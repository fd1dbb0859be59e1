/*
 * Trash outcome recording a destination File and a transaction id. Both fields decide equality and
 * hash, and both appear in the text.
 */
package app.recovery;

import ee.l_2;
import java.io.File;

public final class RestoredOutcome implements TrashOutcome {
    public final File destination;
    public final String transactionId;

    /**
     * Neither argument is checked here, but hashCode calls hashCode on both, so both must be
     * non-null before the outcome is hashed.
     */
    public RestoredOutcome(File destination, String transactionId) {
        this.destination = destination;
        this.transactionId = transactionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestoredOutcome)) {
            return false;
        }
        RestoredOutcome other = (RestoredOutcome) o;
        if (!l_2.e(destination, other.destination)) {
            return false;
        }
        if (!l_2.e(transactionId, other.transactionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds destination and then transactionId with a 31 multiplier, the same order in which
        // equals compares them.
        int result = destination.hashCode() * 31;
        return transactionId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Restored(destination=" + destination + ", transactionId=" + transactionId + ")";
    }
}
