/*
 * Pairs a run id with a network policy and a policy version, requiring a stable run id and a
 * positive version; equality and hashing cover all three fields.
 */
package agent.approval;

import agent.AgentValidation;
import agent.NetworkPolicy;
import java.util.Objects;

public final class AgentEgressScope {
    public final String runId;
    public final NetworkPolicy networkPolicy;
    public final long policyVersion;

    /**
     * The version comes first in the parameter list although it is the last field; networkPolicy
     * is not checked here and is compared by reference in equals.
     */
    public AgentEgressScope(long policyVersion, String runId, NetworkPolicy networkPolicy) {
        this.runId = runId;
        this.networkPolicy = networkPolicy;
        this.policyVersion = policyVersion;
        AgentValidation.requireStableId(runId, "runId");
        if (policyVersion <= 0) {
            throw new IllegalArgumentException("policyVersion must be positive");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AgentEgressScope) {
                AgentEgressScope agentEgressScope = (AgentEgressScope) obj;
                if (!Objects.equals(this.runId, agentEgressScope.runId)) {
                    return false;
                }
                if (this.networkPolicy != agentEgressScope.networkPolicy) {
                    return false;
                }
                if (this.policyVersion != agentEgressScope.policyVersion) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the multiply-by-31 chain over runId, networkPolicy and policyVersion in field
        // order; runId and networkPolicy are dereferenced directly.
        return Long.hashCode(this.policyVersion) + ((this.networkPolicy.hashCode() + (this.runId.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder m = new StringBuilder("AgentEgressScope(runId=").append(this.runId).append(", networkPolicy=").append(this.networkPolicy).append(", policyVersion=");
        m.append(this.policyVersion);
        m.append(")");
        return m.toString();
    }
}
