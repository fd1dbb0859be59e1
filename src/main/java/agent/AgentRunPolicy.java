/*
 * Immutable policy for a run. It holds a network mode, a positive version, an optional set of
 * enabled tool keys, sets of skill and memory space ids, an offline flag and an optional workflow
 * spec. The full constructor rejects a non-positive version and rejects LOCAL_ONLY without
 * offlineForced. The mask constructor fills in defaults, and copyWith$default replaces only the
 * memory spaces and the workflow.
 */
package agent;

import java.util.Set;

public final class AgentRunPolicy {

    public final NetworkPolicy networkPolicy;

    public final long policyVersion;

    /**
     * May be null, and the mask default is null. hashCode counts null as 0.
     */
    public final Set enabledToolKeys;

    public final Set skillIds;

    public final boolean offlineForced;

    public final Set memorySpaceIds;

    /**
     * May be null. The mask constructor always passes null.
     */
    public final AgentWorkflowRunSpec workflow;

    // Bits in mask select which arguments fall back to their defaults.
    public AgentRunPolicy(NetworkPolicy networkPolicy, long policyVersion, Set enabledToolKeys, Set skillIds, boolean offlineForced, Set memorySpaceIds, int mask) {
        this((mask & 1) != 0 ? NetworkPolicy.LOCAL_ONLY : networkPolicy, (mask & 2) != 0 ? 1L : policyVersion, (mask & 4) != 0 ? null : enabledToolKeys, (mask & 8) != 0 ? od.y_2.a : skillIds, (mask & 16) != 0 ? true : offlineForced, (mask & 32) != 0 ? od.y_2.a : memorySpaceIds, (AgentWorkflowRunSpec) null);
    }

    public AgentRunPolicy(NetworkPolicy networkPolicy, long policyVersion, Set enabledToolKeys, Set skillIds, boolean offlineForced, Set memorySpaceIds, AgentWorkflowRunSpec workflow) {
        ee.l_2.i("networkPolicy", networkPolicy);
        ee.l_2.i("skillIds", skillIds);
        ee.l_2.i("memorySpaceIds", memorySpaceIds);
        this.networkPolicy = networkPolicy;
        this.policyVersion = policyVersion;
        this.enabledToolKeys = enabledToolKeys;
        this.skillIds = skillIds;
        this.offlineForced = offlineForced;
        this.memorySpaceIds = memorySpaceIds;
        this.workflow = workflow;
        if (policyVersion <= 0) {
            throw new IllegalArgumentException("policyVersion must be positive");
        }
        // Only LOCAL_ONLY is constrained here; any other network policy accepts either
        // offlineForced value.
        if (networkPolicy == NetworkPolicy.LOCAL_ONLY && !offlineForced) {
            throw new IllegalArgumentException("LOCAL_ONLY implies offlineForced");
        }
    }

    // Bits in mask select which fields are taken from agentRunPolicy instead of the arguments.
    public static AgentRunPolicy copyWith$default(AgentRunPolicy agentRunPolicy, Set memorySpaceIds, AgentWorkflowRunSpec workflow, int mask) {
        if ((mask & 32) != 0) {
            memorySpaceIds = agentRunPolicy.memorySpaceIds;
        }
        if ((mask & 64) != 0) {
            workflow = agentRunPolicy.workflow;
        }
        NetworkPolicy networkPolicy = agentRunPolicy.networkPolicy;
        long policyVersion = agentRunPolicy.policyVersion;
        Set enabledToolKeys = agentRunPolicy.enabledToolKeys;
        Set skillIds = agentRunPolicy.skillIds;
        boolean offlineForced = agentRunPolicy.offlineForced;
        agentRunPolicy.getClass();
        ee.l_2.i("networkPolicy", networkPolicy);
        ee.l_2.i("skillIds", skillIds);
        ee.l_2.i("memorySpaceIds", memorySpaceIds);
        return new AgentRunPolicy(networkPolicy, policyVersion, enabledToolKeys, skillIds, offlineForced, memorySpaceIds, workflow);
    }

    public final long getPolicyVersion() {
        return this.policyVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentRunPolicy)) {
            return false;
        }
        AgentRunPolicy agentRunPolicy = (AgentRunPolicy) obj;
        return this.networkPolicy == agentRunPolicy.networkPolicy && this.policyVersion == agentRunPolicy.policyVersion && ee.l_2.e(this.enabledToolKeys, agentRunPolicy.enabledToolKeys) && ee.l_2.e(this.skillIds, agentRunPolicy.skillIds) && this.offlineForced == agentRunPolicy.offlineForced && ee.l_2.e(this.memorySpaceIds, agentRunPolicy.memorySpaceIds) && ee.l_2.e(this.workflow, agentRunPolicy.workflow);
    }

    @Override
    public final int hashCode() {
        // The network policy and version are folded first, then each remaining field with
        // multiplier 31. Null enabledToolKeys or workflow contributes 0.
        int result = (Long.hashCode(this.policyVersion) + this.networkPolicy.hashCode() * 31) * 31;
        Set enabledToolKeys = this.enabledToolKeys;
        result = (result + (enabledToolKeys == null ? 0 : enabledToolKeys.hashCode())) * 31;
        result = (this.skillIds.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(this.offlineForced)) * 31;
        result = (this.memorySpaceIds.hashCode() + result) * 31;
        AgentWorkflowRunSpec workflow = this.workflow;
        return result + (workflow != null ? workflow.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentRunPolicy(networkPolicy=");
        builder.append(this.networkPolicy);
        builder.append(", policyVersion=");
        builder.append(this.policyVersion);
        builder.append(", enabledToolKeys=");
        builder.append(this.enabledToolKeys);
        builder.append(", skillIds=");
        builder.append(this.skillIds);
        builder.append(", offlineForced=");
        builder.append(this.offlineForced);
        builder.append(", memorySpaceIds=");
        builder.append(this.memorySpaceIds);
        builder.append(", workflow=");
        builder.append(this.workflow);
        builder.append(")");
        return builder.toString();
    }
}
