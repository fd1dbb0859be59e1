/*
 * Workflow port that answers both listing and saving with a WORKFLOW_ADMIN_UNAVAILABLE rejection
 * carrying the same message, ignoring every argument.
 */
package app.agent4;

public final class WorkflowAdminUnavailable implements AgentWorkflowRunPort {

    @Override
    public final Object listRecipes(ud.c_2 continuation) {
        return new RejectedList("WORKFLOW_ADMIN_UNAVAILABLE", "工作流管理尚未接入。");
    }

    @Override
    public final Object saveRecipe(String first, String second, SaveRecipeContinuation continuation) {
        return new RejectedResult("WORKFLOW_ADMIN_UNAVAILABLE", "工作流管理尚未接入。");
    }
}
