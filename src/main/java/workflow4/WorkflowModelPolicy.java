package workflow4;

import agent.NetworkPolicy;
import java.util.List;
import java.util.Objects;

/**
 * A workflow recipe's model policy: its network policy and the provider ids it may use (unique and sorted, as
 * WorkflowRecipes checks them). Worked out from AgentWorkflowRecipe (compares, hashes and prints it), WorkflowRecipes
 * (parses it from recipe JSON) and WorkflowRegistry (a new recipe: LOCAL_ONLY, no providers).
 */
public class WorkflowModelPolicy {
    public final NetworkPolicy networkPolicy;
    public final List allowedProviderIds;
    /** The same list under the name WorkflowPreflight reads (an empty list allows any provider). */
    public final List providers;

    public WorkflowModelPolicy(NetworkPolicy networkPolicy, List allowedProviderIds) {
        ee.l_2.i("networkPolicy", networkPolicy);
        ee.l_2.i("allowedProviderIds", allowedProviderIds);
        this.networkPolicy = networkPolicy;
        this.allowedProviderIds = allowedProviderIds;
        this.providers = allowedProviderIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowModelPolicy)) {
            return false;
        }
        WorkflowModelPolicy that = (WorkflowModelPolicy) other;
        return this.networkPolicy == that.networkPolicy && Objects.equals(this.allowedProviderIds, that.allowedProviderIds);
    }

    @Override
    public final int hashCode() {
        return this.networkPolicy.hashCode() * 31 + this.allowedProviderIds.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelPolicy(networkPolicy=" + this.networkPolicy + ", allowedProviderIds=" + this.allowedProviderIds + ")";
    }
}
