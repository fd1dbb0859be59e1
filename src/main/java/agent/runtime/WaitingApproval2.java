/*
 * Run outcome pairing a tool command with an approval that may be null; equality and hashing use
 * both fields.
 */
package agent.runtime;

import agent.Approval;
import agent.ToolCommand;
import ee.l_2;

public final class WaitingApproval2 implements AgentRunOutcome {
    public final ToolCommand command;
    public final Approval approval;

    public WaitingApproval2(ToolCommand command, Approval approval) {
        this.command = command;
        this.approval = approval;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingApproval2)) {
            return false;
        }
        WaitingApproval2 waitingApproval2 = (WaitingApproval2) obj;
        return l_2.e(this.command, waitingApproval2.command) && l_2.e(this.approval, waitingApproval2.approval);
    }

    public final int hashCode() {
        int hashCode = this.command.hashCode() * 31;
        Approval approval = this.approval;
        // A null approval adds 0, so it hashes as command.hashCode() * 31; command is dereferenced
        // directly.
        return hashCode + (approval == null ? 0 : approval.hashCode());
    }

    public final String toString() {
        // The printed label is "WaitingApproval", without the 2 of the class name.
        return "WaitingApproval(command=" + this.command + ", approval=" + this.approval + ")";
    }
}
