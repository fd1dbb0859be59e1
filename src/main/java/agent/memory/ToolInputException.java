/*
 * Checked exception that carries a structured AgentSecurityError instead of a message;
 * getMessage() returns null. MemoryToolHandler reads the error field to build its rejection.
 */
package agent.memory;

import agent.approval.AgentSecurityError;

public final class ToolInputException extends Exception {
    public final AgentSecurityError error;

    public ToolInputException(AgentSecurityError agentSecurityError) {
        this.error = agentSecurityError;
    }
}
