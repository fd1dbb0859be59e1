package workflow4;

import agent.NetworkPolicy;
import java.util.List;

/** The model policy under the name WorkflowRecipes and WorkflowRegistry build it by (WorkflowModelPolicy does the work). */
public final class ModelPolicy extends WorkflowModelPolicy {
    public ModelPolicy(NetworkPolicy networkPolicy, List allowedProviderIds) {
        super(networkPolicy, allowedProviderIds);
    }
}
