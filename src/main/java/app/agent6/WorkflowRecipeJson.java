package app.agent6;

import org.json.JSONObject;

import workflow4.AgentWorkflowRecipe;

/** Reads a stored workflow recipe object under the name the workflow store calls; the recipe parser (WorkflowRecipes.parseWorkflowRecipe) does the work. */
public final class WorkflowRecipeJson {
    private WorkflowRecipeJson() {
    }

    public static AgentWorkflowRecipe parseRecipe(JSONObject recipe) {
        return WorkflowRecipes.parseWorkflowRecipe(recipe);
    }
}
