package app.recovery;

/** The state of the runtime host process as maintenance sees it. */
public enum HostState {
    STOPPED,
    UNKNOWN,
    RUNNING,
    STOPPING,
    FAILED
}
