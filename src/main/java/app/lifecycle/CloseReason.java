package app.lifecycle;

/** Why a terminal session was closed. */
public enum CloseReason {
    SERVICE_STOPPED
}
