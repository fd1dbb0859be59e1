package workflow4;

/** A launch check of a workflow recipe, in WorkflowPreflight's ordinal order (0 inputs, 1 goal, 2 tools, 3 network, 4 approval, 5 model). */
public enum StepCheck {
    INPUTS_RESOLVED,
    GOAL_BOUNDED,
    TOOLS_READ_ONLY,
    NETWORK_LOCAL_ONLY,
    APPROVAL_STANDARD,
    MODEL_BOUND
}
