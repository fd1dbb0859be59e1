/*
 * Runs one of two workspace actions for a workflow recipe each time get is called. Kind 0 selects
 * the workflow by its recipe id; any other kind opens the workflow schedule, passing both the id
 * and the name. Both actions go through host.settings, and both return Unit.
 */
package app.agent.ui2;

import app.agent4.AgentWorkflowRecipeUi;
import app.agent4.AgentWorkspaceActions;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public class ResultAction implements ValueSupplier {
    public final int kind;
    public final AgentWorkspaceActions host;
    public final AgentWorkflowRecipeUi payload;

    public ResultAction(AgentWorkspaceActions agentWorkspaceActions, AgentWorkflowRecipeUi agentWorkflowRecipeUi, int kind) {
        this.kind = kind;
        this.host = agentWorkspaceActions;
        this.payload = agentWorkflowRecipeUi;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                this.host.settings.onSelectWorkflow.apply(this.payload.recipeId);
                return Unit.INSTANCE;
            default:
                this.host.settings.onOpenWorkflowSchedule.invoke(this.payload.recipeId, this.payload.name);
                return Unit.INSTANCE;
        }
    }
}
