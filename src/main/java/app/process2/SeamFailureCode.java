package app.process2;

/**
 * Why installing the terminal seam failed.
 */
public enum SeamFailureCode {
    SOURCE_REJECTED,
    PLUGIN_WRITE_FAILED,
    OVERLAY_UNREADABLE,
    OVERLAY_WRITE_FAILED
}
