/*
 * Wraps a security error as a denied egress result, with equality and hashing taken from that
 * error.
 */
package agent.approval;

import java.util.Objects;

public final class EgressDenied {
    public final AgentSecurityError error;

    public EgressDenied(AgentSecurityError agentSecurityError) {
        this.error = agentSecurityError;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EgressDenied)) {
                return false;
            }
            if (!Objects.equals(this.error, ((EgressDenied) obj).error)) {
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
        // The text begins with "Denied" rather than the class name, so it reads
        // Denied(error=AgentSecurityError(CODE)).
        return "Denied(error=" + this.error + ")";
    }
}
