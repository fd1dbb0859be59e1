/*
 * An approval outcome carrying one tool command whose basis is always the constant
 * ChatSession.WORKSPACE_READ_GRANT. The basis is read from that constant in hashCode and toString
 * rather than stored, so two instances are equal exactly when their commands are equal.
 */
package agent.approval;

import agent.ToolCommand;

public final class AllowForTask implements ApprovalOutcome {
    public final ToolCommand command;

    public AllowForTask(ToolCommand toolCommand) {
        ChatSession chatSession = ChatSession.WORKSPACE_READ_GRANT;
        this.command = toolCommand;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllowForTask)) return false;
        AllowForTask allowForTask = (AllowForTask) other;
        if (!this.command.equals(allowForTask.command)) return false;
        return true;
    }

    public final int hashCode() {
        return ChatSession.WORKSPACE_READ_GRANT.hashCode() + (this.command.hashCode() * 31);
    }

    public final String toString() {
        return "AllowForTask(toolKey=" + this.command.toolKey + ", basis=" + ChatSession.WORKSPACE_READ_GRANT + ")";
    }
}
