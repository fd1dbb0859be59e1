/*
 * A WorkflowSuspension for a successful run that pairs a non-null outcome list with an outputs map
 * that may be null; equals, hashCode and toString all use both fields.
 */
package workflow4;

import java.util.List;
import java.util.Map;
import runtime.Intrinsics;

/** Successful completion with outputs and outcomes. */
public final class CompletedWithOutputs implements WorkflowSuspension {
    public final List outcomes;
    public final Map outputs;

    /**
     * Only outcomes is null-checked; outputs may be null.
     */
    public CompletedWithOutputs(List outcomes, Map outputs) {
        Intrinsics.checkNotNullParameter("outcomes", outcomes);
        this.outputs = outputs;
        this.outcomes = outcomes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithOutputs)) {
            return false;
        }
        CompletedWithOutputs completedWithOutputs = (CompletedWithOutputs) other;
        if (!Intrinsics.areEqual(this.outputs, completedWithOutputs.outputs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outcomes, completedWithOutputs.outcomes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null outputs map adds 0, so the hash is outcomes.hashCode() alone; otherwise it is
        // outcomes.hashCode() + 31 × outputs.hashCode(), wrapping on int overflow.
        return this.outcomes.hashCode() + ((this.outputs == null ? 0 : this.outputs.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Completed(outputs=");
        sb.append(this.outputs);
        sb.append(", outcomes=");
        sb.append(this.outcomes);
        sb.append(")");
        return sb.toString();
    }
}
