package app.agent.ui2;

import app.agent4.AgentWorkflowRecipeUi;
import app.agent4.AgentWorkspaceActions;

/**
 * A workflow recipe row's two actions as ItemContentLambda2 builds them: ResultAction with the same
 * (actions, recipe, kind) arguments (0 selects the recipe, 1 opens its schedule).
 */
public final class ScopeFactory extends ResultAction {
    public ScopeFactory(AgentWorkspaceActions actions, AgentWorkflowRecipeUi recipe, int kind) {
        super(actions, recipe, kind);
    }
}
