/*
 * AgentLoopMarker carrying an invocation id, the run and a tool command. equals, hashCode and
 * toString cover all three.
 */
package agent.runtime;

import checks.Checks;
import agent.AgentRun;
import agent.ToolCommand;

public final class Ready implements AgentLoopMarker {
    public final String invocationId;
    public final AgentRun run;
    public final ToolCommand command;

    /**
     * invocationId and run must be non-null; command is stored as given.
     */
    public Ready(String invocationId, AgentRun run, ToolCommand command) {
        Checks.checkNotNullArgument("invocationId", invocationId);
        Checks.checkNotNullArgument("run", run);
        this.invocationId = invocationId;
        this.run = run;
        this.command = command;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because of this instanceof test, a Ready never equals an Unbound, even though both hold
        // the same three fields with the same types.
        if (!(other instanceof Ready)) {
            return false;
        }
        Ready ready = (Ready) other;
        if (!Checks.areEqual(this.invocationId, ready.invocationId)) {
            return false;
        }
        if (!Checks.areEqual(this.run, ready.run)) {
            return false;
        }
        return Checks.areEqual(this.command, ready.command);
    }

    @Override
    public final int hashCode() {
            // Computes (invocationId * 31 + run) * 31 + command, the same formula Unbound uses, so
            // equal field values give equal hashes across the two types.
            return this.command.hashCode() + ((this.run.hashCode() + (this.invocationId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Ready(invocationId=" + this.invocationId + ", run=" + this.run + ", command=" + this.command + ")";
    }
}
