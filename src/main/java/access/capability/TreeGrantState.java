package access.capability;

/** Whether the app holds access to the user's workspace tree. */
public enum TreeGrantState {
    NOT_GRANTED,
    GRANTED,
    REVOKED,
    INVALID,
    PROVIDER_UNAVAILABLE
}
