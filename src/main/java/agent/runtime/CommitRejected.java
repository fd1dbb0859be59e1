package agent.runtime;

/** Which budget of a run was exceeded (the counters of SpentBudget). */
public enum CommitRejected {
    MODEL_ATTEMPTS,
    TOOL_INVOCATIONS,
    PROTOCOL_REPAIRS,
    MODEL_WALL_TIME,
    RUN_ACTIVE_TIME,
    GENERATED_TOKENS
}
