/*
 * Wraps a security error as one grant outcome alongside GrantCreated, with equality and hashing
 * taken from the error.
 */
package agent.approval;

import java.util.Objects;

public final class RejectedResolution implements GrantOutcome {
    public final AgentSecurityError error;

    public RejectedResolution(AgentSecurityError agentSecurityError) {
        this.error = agentSecurityError;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RejectedResolution)) {
                return false;
            }
            if (!Objects.equals(this.error, ((RejectedResolution) obj).error)) {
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
        // This text matches that of RejectedApproval and RejectedOutcome, so only the error tells
        // them apart in logs.
        return "Rejected(error=" + this.error + ")";
    }
}
