/*
 * Event value naming a prompt and a node, one of the DoubleBits variants beside Executing,
 * ExecutionError, ExecutionInterrupted and ExecutionStart; both ids may be null and take part in
 * equals and hashCode.
 */
package codec;

import app.dispatch.DoubleBits;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.Formatter;

public final class Executed extends DoubleBits {
    public final String promptId;
    public final String nodeId;

    public Executed(String promptId, String nodeId) {
        this.promptId = promptId;
        this.nodeId = nodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Executed)) {
            return false;
        }
        Executed executed = (Executed) obj;
        return Intrinsics.areEqual(this.promptId, executed.promptId) && Intrinsics.areEqual(this.nodeId, executed.nodeId);
    }

    @Override
    public final int hashCode() {
        String promptId = this.promptId;
        int hashCode = (promptId == null ? 0 : promptId.hashCode()) * 31;
        String nodeId = this.nodeId;
        // Null ids count as 0: promptId null and nodeId "a" give 0 * 31 + 97 = 97.
        return hashCode + (nodeId != null ? nodeId.hashCode() : 0);
    }

    @Override
    public final String promptId() {
        return this.promptId;
    }

    @Override
    public final String toString() {
        return Formatter.concat("Executed(promptId=", this.promptId, ", nodeId=", this.nodeId, ")");
    }
}
