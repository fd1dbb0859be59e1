package agent;

/** Where an agent error comes from: the model, a tool, policy and permissions, the budget, resources, storage or the app itself. */
public enum ErrorCategory {
    MODEL,
    TOOL,
    POLICY,
    PERMISSION,
    BUDGET,
    RESOURCE,
    STORAGE,
    INTERNAL
}
