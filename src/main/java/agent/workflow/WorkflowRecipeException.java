package agent.workflow;

import workflow4.WorkflowException;

/**
 * A recipe that fails parsing or validation, with the workflow error code the parser gives it
 * (WORKFLOW_RECIPE_INVALID, WORKFLOW_LIMIT_EXCEEDED ...); the workflow store reads it as the
 * WorkflowException it is.
 */
public final class WorkflowRecipeException extends WorkflowException {
    public WorkflowRecipeException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }
}
