/*
 * Wraps a security error as one rejection outcome, with equality and hashing taken from the error.
 */
package agent.approval;

import java.util.Objects;

public final class RejectedOutcome implements RejectionOutcome {
    public final AgentSecurityError error;

    public RejectedOutcome(AgentSecurityError agentSecurityError) {
        this.error = agentSecurityError;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // This check keeps an instance unequal to a RejectedApproval or RejectedResolution
            // holding the same error.
            if (!(obj instanceof RejectedOutcome)) {
                return false;
            }
            if (!Objects.equals(this.error, ((RejectedOutcome) obj).error)) {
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
        return "Rejected(error=" + this.error + ")";
    }
}
