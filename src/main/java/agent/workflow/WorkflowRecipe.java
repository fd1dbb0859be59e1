package agent.workflow;

import java.util.List;

import workflow4.AgentWorkflowInputSource;
import workflow4.AgentWorkflowRecipe;
import workflow4.ApprovalPolicy;
import workflow4.WorkflowModelPolicy;
import workflow4.WorkflowStep;

/** A validated workflow recipe under the name the recipe parser (WorkflowRecipes) builds it by; AgentWorkflowRecipe does the work. */
public final class WorkflowRecipe extends AgentWorkflowRecipe {
    public WorkflowRecipe(String id, long version, String title, String goalTemplate, String description,
                          List<AgentWorkflowInputSource> inputs, WorkflowModelPolicy modelPolicy, ApprovalPolicy approvalPolicy,
                          List<String> enabledToolKeys, List<WorkflowStep> steps, int schemaVersion) {
        super(id, version, title, goalTemplate, description, inputs, modelPolicy, approvalPolicy, enabledToolKeys, steps,
                schemaVersion);
    }
}
