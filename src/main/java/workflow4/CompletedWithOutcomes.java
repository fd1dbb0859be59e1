/*
 * A WorkflowOutcome for a finished run that holds a non-null list of outcomes; two instances are
 * equal when their lists are equal, and the hash code is the list's hash code.
 */
package workflow4;

import app.metadata.MetadataUtils;
import java.util.List;
import runtime.Intrinsics;

/** Completed result carrying the collected outcomes. */
public final class CompletedWithOutcomes implements WorkflowOutcome {
    public final List outcomes;

    public CompletedWithOutcomes(List outcomes) {
        Intrinsics.checkNotNullParameter("outcomes", outcomes);
        this.outcomes = outcomes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithOutcomes)) {
            return false;
        }
        CompletedWithOutcomes completedWithOutcomes = (CompletedWithOutcomes) other;
        if (!Intrinsics.areEqual(this.outcomes, completedWithOutcomes.outcomes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.outcomes.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Completed(outcomes=...) from a fixed prefix, a closing parenthesis and the
        // list.
        return MetadataUtils.concatList("Completed(outcomes=", ")", this.outcomes);
    }
}
