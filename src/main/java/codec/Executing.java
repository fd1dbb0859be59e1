/*
 * Event value for a prompt id and a node id, shaped like Executed but a distinct type, so equals
 * never matches an Executed that has the same ids.
 */
package codec;

import app.dispatch.DoubleBits;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.Formatter;

public final class Executing extends DoubleBits {
    public final String promptId;
    public final String nodeId;

    public Executing(String promptId, String nodeId) {
        this.promptId = promptId;
        this.nodeId = nodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Executing)) {
            return false;
        }
        Executing executing = (Executing) obj;
        // Kotlin's areEqual lets null ids match each other.
        return Intrinsics.areEqual(this.promptId, executing.promptId) && Intrinsics.areEqual(this.nodeId, executing.nodeId);
    }

    @Override
    public final int hashCode() {
        String promptId = this.promptId;
        int hashCode = (promptId == null ? 0 : promptId.hashCode()) * 31;
        String nodeId = this.nodeId;
        // Example: promptId "p" and nodeId null give 112 * 31 + 0 = 3472.
        return hashCode + (nodeId != null ? nodeId.hashCode() : 0);
    }

    @Override
    public final String promptId() {
        return this.promptId;
    }

    @Override
    public final String toString() {
        return Formatter.concat("Executing(promptId=", this.promptId, ", nodeId=", this.nodeId, ")");
    }
}
