package app.workflow;

import app.recipes.RecipeSource;
import com.ralbetro.mca.DefinitionRegistry;

/**
 * The agent's workflow provider (AgentStartup.workflowProvider, ServiceFactory variant 7): the recipe source and the
 * registry of the stored workflow definitions, as the factory builds them.
 */
public final class WorkflowProvider {
    public final RecipeSource recipeSource;
    public final DefinitionRegistry definitions;

    public WorkflowProvider(RecipeSource recipeSource, DefinitionRegistry definitions) {
        this.recipeSource = recipeSource;
        this.definitions = definitions;
    }
}
