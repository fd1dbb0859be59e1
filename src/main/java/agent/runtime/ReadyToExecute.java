/*
 * Run outcome that wraps a single tool command. Equality and hashing delegate to that command,
 * which hashCode dereferences directly.
 */
package agent.runtime;

import agent.ToolCommand;
import ee.l_2;

public final class ReadyToExecute implements AgentRunOutcome {
    public final ToolCommand command;

    public ReadyToExecute(ToolCommand command) {
        this.command = command;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyToExecute)) {
            return false;
        }
        if (!l_2.e(this.command, ((ReadyToExecute) obj).command)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.command.hashCode();
    }

    public final String toString() {
        // The command appears through its own toString.
        return "ReadyToExecute(command=" + this.command + ")";
    }
}
