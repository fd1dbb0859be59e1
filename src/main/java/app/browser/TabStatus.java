package app.browser;

/** A browser tab's loading status. */
public enum TabStatus {
    IDLE,
    READY,
    ERROR
}
