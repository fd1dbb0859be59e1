/*
 * AgentLoopMarker holding an invocation id, the run, a tool command, its ToolDescriptor and an
 * optional Approval. equals, hashCode and toString cover all five fields in that order.
 */
package agent.runtime;

import checks.Checks;
import agent.AgentRun;
import agent.Approval;
import agent.ToolCommand;
import agent.ToolDescriptor;

public final class Waiting implements AgentLoopMarker {
    public final String invocationId;
    public final AgentRun run;
    public final ToolCommand command;
    public final ToolDescriptor descriptor;
    public final Approval approval;

    /**
     * The first four arguments must be non-null; approval is stored as given and may be null.
     */
    public Waiting(
            String invocationId,
            AgentRun run,
            ToolCommand command,
            ToolDescriptor descriptor,
            Approval approval) {
        Checks.checkNotNullArgument("invocationId", invocationId);
        Checks.checkNotNullArgument("run", run);
        Checks.checkNotNullArgument("command", command);
        Checks.checkNotNullArgument("descriptor", descriptor);
        this.invocationId = invocationId;
        this.run = run;
        this.command = command;
        this.descriptor = descriptor;
        this.approval = approval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Waiting)) {
            return false;
        }
        Waiting waiting = (Waiting) other;
        if (!Checks.areEqual(this.invocationId, waiting.invocationId)) {
            return false;
        }
        if (!Checks.areEqual(this.run, waiting.run)) {
            return false;
        }
        if (!Checks.areEqual(this.command, waiting.command)) {
            return false;
        }
        if (!Checks.areEqual(this.descriptor, waiting.descriptor)) {
            return false;
        }
        return Checks.areEqual(this.approval, waiting.approval);
    }

    @Override
    public final int hashCode() {
            // A five-field 31-fold in which a null approval counts as 0. Example with every other
            // hash equal to 1: 1*31+1 = 32, 32*31+1 = 993, 993*31+1 = 30784, and 30784*31+0 =
            // 954304.
            return (this.approval == null ? 0 : this.approval.hashCode()) + ((this.descriptor.hashCode() + ((this.command.hashCode() + ((this.run.hashCode() + (this.invocationId.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field through string concatenation, so a null approval appears as the text
        // null.
        return "Waiting(invocationId=" + this.invocationId + ", run=" + this.run + ", command=" + this.command + ", descriptor=" + this.descriptor + ", approval=" + this.approval + ")";
    }
}
