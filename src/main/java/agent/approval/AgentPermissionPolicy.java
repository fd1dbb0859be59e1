/*
 * Captures a run epoch, a policy version and a network policy, rejecting a zero or negative epoch
 * or version at construction; instances act as values through equals, hashCode and toString.
 */
package agent.approval;

import agent.NetworkPolicy;

public final class AgentPermissionPolicy {
    public final long runEpoch;
    public final long policyVersion;
    public final NetworkPolicy networkPolicy;

    public AgentPermissionPolicy(long runEpoch, long policyVersion, NetworkPolicy networkPolicy) {
        this.runEpoch = runEpoch;
        this.policyVersion = policyVersion;
        this.networkPolicy = networkPolicy;
        // The epoch is checked before the version, so when both are invalid the epoch error is the
        // one reported.
        if (runEpoch <= 0) {
            throw new IllegalArgumentException("runEpoch must be positive");
        }
        if (policyVersion <= 0) {
            throw new IllegalArgumentException("policyVersion must be positive");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AgentPermissionPolicy) {
                AgentPermissionPolicy agentPermissionPolicy = (AgentPermissionPolicy) obj;
                if (this.runEpoch != agentPermissionPolicy.runEpoch) {
                    return false;
                }
                if (this.policyVersion != agentPermissionPolicy.policyVersion) {
                    return false;
                }
                // The network policy is compared by reference.
                if (this.networkPolicy != agentPermissionPolicy.networkPolicy) {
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
        // Chains runEpoch, policyVersion and networkPolicy with multiplier 31; for example, epoch
        // 1 and version 2 give (1 * 31 + 2) * 31 = 1023 before the policy hash is added.
        return this.networkPolicy.hashCode() + ((Long.hashCode(this.runEpoch) * 31 + Long.hashCode(this.policyVersion)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder p = new StringBuilder("AgentPermissionPolicy(runEpoch=").append(this.runEpoch).append(", policyVersion=");
        p.append(this.policyVersion);
        p.append(", networkPolicy=");
        p.append(this.networkPolicy);
        p.append(")");
        return p.toString();
    }
}
