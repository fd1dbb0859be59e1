/*
 * Wraps a security error as one resolution outcome, with equals and hashCode taken from the error.
 */
package agent.approval;

import java.util.Objects;

public final class RejectedApproval implements ResolutionOutcome {
    public final AgentSecurityError error;

    public RejectedApproval(AgentSecurityError agentSecurityError) {
        this.error = agentSecurityError;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RejectedApproval)) {
                return false;
            }
            if (!Objects.equals(this.error, ((RejectedApproval) obj).error)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // RejectedOutcome and RejectedResolution print the same Rejected(error=...) text, so the
        // string does not show which class produced it.
        return "Rejected(error=" + this.error + ")";
    }
}
