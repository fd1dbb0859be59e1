/*
 * Value holder with final fields for a run's model binding, policy and budget, compared and hashed
 * by all three.
 */
package agent.runtime;

import checks.Checks;
import agent.AgentBudget;
import agent.AgentModelBinding;
import agent.AgentRunPolicy;

public final class AgentRunSpec {
    public final AgentModelBinding modelBinding;
    public final AgentRunPolicy policy;
    public final AgentBudget budget;

    public AgentRunSpec(AgentModelBinding modelBinding, AgentRunPolicy policy, AgentBudget budget) {
        this.modelBinding = modelBinding;
        this.policy = policy;
        this.budget = budget;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentRunSpec)) {
            return false;
        }
        AgentRunSpec agentRunSpec = (AgentRunSpec) other;
        if (!Checks.areEqual(this.modelBinding, agentRunSpec.modelBinding)) {
            return false;
        }
        if (!Checks.areEqual(this.policy, agentRunSpec.policy)) {
            return false;
        }
        // budget is compared last, and equals returns false at the first field that differs.
        return Checks.areEqual(this.budget, agentRunSpec.budget);
    }

    @Override
    public final int hashCode() {
            // A plain 31-fold in field order: (modelBinding * 31 + policy) * 31 + budget. With
            // hashes 1, 2 and 3 that gives (31 + 2) * 31 + 3 = 1026.
            return this.budget.hashCode() + ((this.policy.hashCode() + (this.modelBinding.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AgentRunSpec(modelBinding=" + this.modelBinding + ", policy=" + this.policy + ", budget=" + this.budget + ")";
    }
}
