package shell;

/** Why a terminal session was closed. */
public enum CloseReason {
    CLIENT_CLOSED,
    SERVICE_STOPPED,
    FAILED
}
