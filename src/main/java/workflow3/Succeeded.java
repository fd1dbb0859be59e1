package workflow3;

import agent.SpentBudget;
import app.agent5.JsonObject;
import common.HashUtils;
import ee.l_2;
import text.BooleanLabelAppender;

/**
 * Successful task result with its output and the budget spent. All four fields take part in
 * equals.
 */
public final class Succeeded implements ApprovalChangedEvent {
    public final String runId;
    public final String taskId;
    public final JsonObject output;
    public final SpentBudget spent;

    public Succeeded(String runId, String taskId, JsonObject output, SpentBudget spent) {
        l_2.i("runId",runId); l_2.i("taskId",taskId); l_2.i("spent",spent);
        this.runId = runId; this.taskId = taskId; this.output = output; this.spent = spent;
    }

    public final boolean equals(final Object object) {
        if (this==object) { return true; }
        if ((object instanceof Succeeded) == false) { return false; }
        final Succeeded other = (Succeeded) object;
        if (l_2.e(runId, other.runId) == false) {
            return false;
        }
        if (l_2.e(taskId, other.taskId) == false) {
            return false;
        }
        // output is compared through the same helper the other fields use.
        if (l_2.e(output, other.output) == false) {
            return false;
        }
        if (l_2.e(spent, other.spent) == false) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // runId's hash is scaled by 31 before taskId and output.fields (0 for a null output) are
        // folded in, and spent is added last. Any new field must join both this and equals.
        return spent.hashCode() + BooleanLabelAppender.addHash(HashUtils.addHash(runId.hashCode() * 31, 31, this.taskId), 31, output == null ? null : output.fields);
    }

    public final String toString() {
        return HashUtils.startBuilder("Succeeded(runId=", runId, ", taskId=", taskId, ", output=").append(output).append(", spent=").append(spent).append(")").toString();
    }
}
