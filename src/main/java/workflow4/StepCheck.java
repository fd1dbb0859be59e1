package workflow4;

/** A launch check of a workflow recipe, in the order the checks run. */
public enum StepCheck {
    GOAL_BOUNDED,
    TOOLS_READ_ONLY,
    NETWORK_LOCAL_ONLY,
    APPROVAL_STANDARD,
    MODEL_BOUND,
    INPUTS_RESOLVED
}
