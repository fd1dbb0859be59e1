package app.browser;

/**
 * A browser tab's load state.
 */
public enum LoadState {
    IDLE,
    LOADING,
    READY,
    ERROR
}
