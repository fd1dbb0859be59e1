package dsh.model;

/** Why a DSH reply stream ended; the chat layer reports name() in lower case, e.g. "tool_calls". */
public enum FinishReason {
    STOP,
    TOOL_CALLS,
    CANCELLED,
    ERROR
}
