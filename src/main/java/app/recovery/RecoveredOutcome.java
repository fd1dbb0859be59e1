/*
 * Stateless recovery outcome: every instance equals every other, and all share one constant hash
 * and fixed text.
 */
package app.recovery;

public final class RecoveredOutcome implements RecoveryOutcome {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RecoveredOutcome);
    }

    public final int hashCode() {
        return 904384677;
    }

    public final String toString() {
        return "Recovered(detail=interrupted trial released)";
    }
}
