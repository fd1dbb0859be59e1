/*
 * An approval outcome carrying the AgentSecurityError behind a denial. Its tool status is always
 * the constant AgentToolStatus.NOT_EXECUTED and its pauseRunWith is always null; neither is
 * stored, so equality depends only on the error.
 */
package agent.approval;

import agent.AgentToolStatus;

public final class Denied implements ApprovalOutcome {
    public final AgentSecurityError error;

    public Denied(AgentSecurityError agentSecurityError) {
        AgentToolStatus agentToolStatus = AgentToolStatus.SUCCEEDED;
        this.error = agentSecurityError;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Denied)) return false;
        Denied denied = (Denied) other;
        if (!this.error.equals(denied.error)) return false;
        return true;
    }

    public final int hashCode() {
        // Computes (error * 31 + the NOT_EXECUTED hash) * 31.
        return (AgentToolStatus.NOT_EXECUTED.hashCode() + this.error.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "Denied(error=" + this.error + ", toolStatus=" + AgentToolStatus.NOT_EXECUTED + ", pauseRunWith=null)";
    }
}
