package app.inference;

/** Who wrote one message of a local chat request. */
public enum MessageRole {
    SYSTEM,
    USER,
    ASSISTANT
}
