package agent;

/** Why a model turn ended: it completed, it called a tool, or it asks the user. */
public enum AgentFinishReason {
    COMPLETED,
    TOOL_CALL,
    ASK_USER
}
