package agent;

/**
 * Who wrote one message of an agent conversation. The order is read by ordinal (0 system, 1 user,
 * 2 assistant) when the messages become a chat request, so it must not change.
 */
public enum PackageRequest {
    SYSTEM,
    USER,
    ASSISTANT
}
