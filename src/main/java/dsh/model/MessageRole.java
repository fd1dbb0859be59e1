package dsh.model;

/**
 * Who a model message is from: the system prompt, the user, the assistant, or a tool result (the
 * message then carries its toolCallId).
 */
public enum MessageRole {
    SYSTEM,
    USER,
    ASSISTANT,
    TOOL
}
