package agent;

/**
 * What one step of a run did: a model call (the step names its model attempt), a tool call (it
 * names its invocation), a question to the user, or the final answer.
 */
public enum AgentStepKind {
    MODEL,
    TOOL,
    QUESTION,
    FINAL_ANSWER;

    /** All kinds in declaration order, for decoding a stored name. */
    public static final vd.b_2<AgentStepKind> entries = new vd.b_2<>(values());
}
