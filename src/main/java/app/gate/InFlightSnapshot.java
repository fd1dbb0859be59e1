/*
 * Holds per-channel in-flight evidence and the channels the evidence leaves uncovered, and reduces
 * the evidence to one call count. observedCalls first scans for any unobservable entry and returns
 * null if it finds one, then sums the calls of the observed entries. The uncovered list is carried
 * and compared but plays no part in the count.
 */
package app.gate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pd.MutableFileList;

import kotlin.jvm.internal.Intrinsics;

/** In-flight call evidence per channel plus the channels left uncovered. */
public final class InFlightSnapshot {
    public final List<InFlightEvidence> evidence;
    public final List<Channel> uncovered;

    public InFlightSnapshot(List evidence, List uncovered) {
        this.evidence = evidence;
        this.uncovered = uncovered;
    }

    /** Sum of the observed calls, or null when any channel is unobservable. */
    public final Integer observedCalls() {
        List<InFlightEvidence> list = this.evidence;
        if (list == null || !list.isEmpty()) {
            Iterator<InFlightEvidence> iterator = list.iterator();
            while (iterator.hasNext()) {
                // One unobservable entry makes the whole count unknown, rather than giving a
                // partial sum.
                if (iterator.next() instanceof UnobservedEvidence) {
                    return null;
                }
            }
        }
        List<InFlightEvidence> allEvidence = this.evidence;
        ArrayList<ObservedEvidence> observed = new ArrayList<>();
        // Only observed entries are summed; other evidence types are skipped.
        for (InFlightEvidence item : allEvidence) {
            if (item instanceof ObservedEvidence) {
                observed.add((ObservedEvidence) item);
            }
        }
        Iterator<ObservedEvidence> observedIterator = observed.iterator();
        int total = 0;
        while (observedIterator.hasNext()) {
            total += observedIterator.next().calls;
        }
        // For example, observed counts 2 and 3 give 5, an empty list gives 0, and adding an
        // unobservable entry gives null.
        return Integer.valueOf(total);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InFlightSnapshot)) {
            return false;
        }
        InFlightSnapshot inFlightSnapshot = (InFlightSnapshot) other;
        if (!Intrinsics.areEqual(this.evidence, inFlightSnapshot.evidence) || !Intrinsics.areEqual(this.uncovered, inFlightSnapshot.uncovered)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced, so hashCode needs them non-null.
        return this.uncovered.hashCode() + (this.evidence.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DshInFlightSnapshot(evidence=");
        builder.append(this.evidence);
        builder.append(", uncovered=");
        builder.append(this.uncovered);
        builder.append(")");
        return builder.toString();
    }
}
