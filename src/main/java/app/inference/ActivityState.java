package app.inference;

/** Whether a runtime (or a request on it) is working right now, idle, or cannot say. */
public enum ActivityState {
    UNKNOWN,
    IDLE,
    ACTIVE
}
