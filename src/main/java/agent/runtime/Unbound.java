/*
 * AgentLoopMarker with the same three fields as Ready, but here all three are required to be
 * non-null, command included.
 */
package agent.runtime;

import checks.Checks;
import agent.AgentRun;
import agent.ToolCommand;

public final class Unbound implements AgentLoopMarker {
    public final String invocationId;
    public final AgentRun run;
    public final ToolCommand command;

    public Unbound(String invocationId, AgentRun run, ToolCommand command) {
        Checks.checkNotNullArgument("invocationId", invocationId);
        Checks.checkNotNullArgument("run", run);
        Checks.checkNotNullArgument("command", command);
        this.invocationId = invocationId;
        this.run = run;
        this.command = command;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another Unbound can match; a Ready with identical fields is unequal because of this
        // instanceof test.
        if (!(other instanceof Unbound)) {
            return false;
        }
        Unbound unbound = (Unbound) other;
        if (!Checks.areEqual(this.invocationId, unbound.invocationId)) {
            return false;
        }
        if (!Checks.areEqual(this.run, unbound.run)) {
            return false;
        }
        return Checks.areEqual(this.command, unbound.command);
    }

    @Override
    public final int hashCode() {
            // Computes (invocationId * 31 + run) * 31 + command. With hashes 1, 2 and 3 that gives
            // (31 + 2) * 31 + 3 = 1026, the same as a Ready holding those values.
            return this.command.hashCode() + ((this.run.hashCode() + (this.invocationId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Unbound(invocationId=" + this.invocationId + ", run=" + this.run + ", command=" + this.command + ")";
    }
}
