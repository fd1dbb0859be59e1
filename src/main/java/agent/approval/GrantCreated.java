/*
 * Wraps a newly built egress grant as one grant outcome, with equality and hashing taken from the
 * grant's full ten-field comparison.
 */
package agent.approval;

import java.util.Objects;

public final class GrantCreated implements GrantOutcome {
    public final AgentEgressGrant grant;

    public GrantCreated(AgentEgressGrant agentEgressGrant) {
        this.grant = agentEgressGrant;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GrantCreated)) {
                return false;
            }
            if (!Objects.equals(this.grant, ((GrantCreated) obj).grant)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.grant.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as Created rather than GrantCreated, followed by every grant field.
        return "Created(grant=" + this.grant + ")";
    }
}
