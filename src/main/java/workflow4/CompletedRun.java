/*
 * Immutable result of a run that finished, serving as both a Run and a RunExecutionOutcome. It
 * holds the run id, a map of named output values and a list of outcomes, and its equals, hashCode
 * and toString cover all three fields.
 */
package workflow4;

import app.metadata.MetadataUtils;
import ee.l_2;
import app.localapi.Utils;
import java.util.List;
import java.util.Map;

public final class CompletedRun implements Run, RunExecutionOutcome {

    public final String runId;

    public final Map<String, app.agent5.JsonValue2> outputs;

    public final List outcomes;

    /**
     * Arguments come in the order runId, outcomes, outputs, which differs from the field order.
     * Only runId and outcomes go through l_2.i.
     */
    public CompletedRun(String runId, List outcomes, Map outputs) {
        l_2.i("runId", runId);
        l_2.i("outcomes", outcomes);
        this.runId = runId;
        this.outputs = outputs;
        this.outcomes = outcomes;
    }

    @Override
    public final String runId() {
        return this.runId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompletedRun)) {
            return false;
        }

        CompletedRun other = (CompletedRun) o;

        if (!l_2.e(this.runId, other.runId)) {
            return false;
        }
        if (!l_2.e(this.outputs, other.outputs)) {
            return false;
        }
        return l_2.e(this.outcomes, other.outcomes);
    }

    public final int hashCode() {
        // runId times 31 is folded with outputs by mixMap, then outcomes.hashCode() is added, so
        // runId and outcomes are dereferenced here.
        int idHash = this.runId.hashCode() * 31;
        int outputsHash = MetadataUtils.mixMap(this.outputs, idHash, 31);

        return this.outcomes.hashCode() + outputsHash;
    }

    public final String toString() {
        // The text starts with Completed rather than the class name.
        StringBuilder builder = new StringBuilder("Completed(runId=");
        builder.append(this.runId);
        builder.append(", outputs=");
        builder.append(this.outputs);
        builder.append(", outcomes=");

        return Utils.appendList(builder, this.outcomes, ")");
    }
}
