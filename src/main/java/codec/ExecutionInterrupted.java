/*
 * Event value carrying only a nullable promptId; equality and hash depend on that id alone, so two
 * interruptions of the same prompt are equal.
 */
package codec;

import app.dispatch.DoubleBits;
import kotlin.jvm.internal.Intrinsics;
import app.runtime3.StringFormatter;

public final class ExecutionInterrupted extends DoubleBits {
    public final String promptId;

    public ExecutionInterrupted(String promptId) {
        this.promptId = promptId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutionInterrupted)) {
            return false;
        }
        return Intrinsics.areEqual(this.promptId, ((ExecutionInterrupted) obj).promptId);
    }

    @Override
    public final int hashCode() {
        String promptId = this.promptId;
        // A null id hashes to 0, consistent with equals treating two nulls as equal.
        if (promptId == null) {
            return 0;
        }
        return promptId.hashCode();
    }

    @Override
    public final String promptId() {
        return this.promptId;
    }

    @Override
    public final String toString() {
        // Renders as ExecutionInterrupted(promptId=<id>).
        return StringFormatter.format("ExecutionInterrupted(promptId=", this.promptId, ")");
    }
}
