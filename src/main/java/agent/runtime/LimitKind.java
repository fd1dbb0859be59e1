package agent.runtime;

/** Which budget of a run was exceeded (the counters of SpentBudget that the budget policy checks). */
public enum LimitKind {
    MODEL_ATTEMPTS,
    TOOL_INVOCATIONS,
    MODEL_WALL_TIME,
    RUN_ACTIVE_TIME,
    GENERATED_TOKENS
}
