package app.agent4;

/**
 * The workflow administration the agent settings call: list the saved recipes, save one. Both
 * suspend; WorkflowAdminUnavailable answers every call with a rejection.
 */
public interface AgentWorkflowRunPort {
    Object listRecipes(ud.c_2 continuation);

    Object saveRecipe(String first, String second, SaveRecipeContinuation continuation);
}
