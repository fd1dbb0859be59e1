package app.recipes;

import workflow4.WorkflowStore;

/**
 * Where the agent's workflow provider reads its recipes from (app.chat4.ServiceFactory variant 7 sets recipes to the
 * WorkflowStore under agent/workflows after building it).
 */
public final class RecipeSource {
    /** The recipe store; null until the factory sets it. */
    public WorkflowStore recipes;

    public RecipeSource() {
    }
}
