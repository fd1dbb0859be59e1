/*
 * Carries five integer counters named for backend outcomes and a list of graphs reported
 * incomplete, as a value object. Equality, hashing and text cover every field, plus a
 * cancelled-attempt column that holds no field and is fixed at zero.
 */
package mediatek.contract;

import java.util.ArrayList;

public final class BackendTally {

    public final int plannedCpu;

    public final int rangeCpu;

    public final int npuSucceeded;

    public final int npuFailedThenCpu;

    public final int supersededFailures;

    /**
     * Stored by reference, and list equality is order-sensitive, so the same graphs in another
     * order make two tallies unequal.
     */
    public final ArrayList incompleteGraphs;

    public BackendTally(int plannedCpu, int rangeCpu, int npuSucceeded, int npuFailedThenCpu, int supersededFailures, ArrayList incompleteGraphs) {
        this.plannedCpu = plannedCpu;
        this.rangeCpu = rangeCpu;
        this.npuSucceeded = npuSucceeded;
        this.npuFailedThenCpu = npuFailedThenCpu;
        this.supersededFailures = supersededFailures;
        this.incompleteGraphs = incompleteGraphs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackendTally)) {
            return false;
        }
        BackendTally that = (BackendTally) other;
        // The fixed cancelledAttempts term is left out here because it can never differ between
        // instances.
        return plannedCpu == that.plannedCpu
                && rangeCpu == that.rangeCpu
                && npuSucceeded == that.npuSucceeded
                && npuFailedThenCpu == that.npuFailedThenCpu
                && supersededFailures == that.supersededFailures
                && incompleteGraphs.equals(that.incompleteGraphs);
    }

    @Override
    public final int hashCode() {
        // The zero folded in below is the same for every instance, so it shifts the hash but never
        // separates tallies that equals treats as equal.
        int result = Integer.hashCode(plannedCpu);
        result = result * 31 + Integer.hashCode(rangeCpu);
        result = result * 31 + Integer.hashCode(npuSucceeded);
        result = result * 31 + Integer.hashCode(npuFailedThenCpu);
        result = result * 31 + Integer.hashCode(supersededFailures);
        // cancelledAttempts is always zero
        result = result * 31 + Integer.hashCode(0);
        return result * 31 + incompleteGraphs.hashCode();
    }

    @Override
    public final String toString() {
        // Prints cancelledAttempts=0 literally, so the text keeps that column even though no field
        // backs it.
        return "MediaTekBackendTally(plannedCpu=" + plannedCpu + ", rangeCpu=" + rangeCpu + ", npuSucceeded=" + npuSucceeded
                + ", npuFailedThenCpu=" + npuFailedThenCpu + ", supersededFailures=" + supersededFailures
                + ", cancelledAttempts=0, incompleteGraphs=" + incompleteGraphs + ")";
    }
}
