package video.model;

/**
 * The phase of the video model's local components. The status text is picked by ordinal, so the
 * order is fixed: unchecked, checking, missing, downloading, verifying, ready, failed, paused.
 */
public enum ModelStatus {
    UNKNOWN,
    CHECKING,
    MISSING,
    DOWNLOADING,
    VERIFYING,
    READY,
    FAILED,
    CANCELLED
}
