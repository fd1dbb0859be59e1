package agent;

/** What one message of an agent conversation is: text, a function call, or a function call's output (read by ordinal). */
public enum MessageKind {
    TEXT,
    FUNCTION_CALL,
    FUNCTION_CALL_OUTPUT
}
