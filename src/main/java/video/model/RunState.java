package video.model;

/**
 * The state of a video run. RunStateMachine lists which state may follow which; the run screens
 * colour a state by its ordinal (8 COMPLETED; 10 to 12 CANCELLED, FAILED, INTERRUPTED), so the
 * order is fixed.
 */
public enum RunState {
    DRAFT,
    QUEUED,
    PREPARING,
    CONDITIONING,
    SAMPLING,
    DECODING,
    ENCODING,
    PUBLISHING,
    COMPLETED,
    CANCEL_REQUESTED,
    CANCELLED,
    FAILED,
    INTERRUPTED,
    RECONCILING,
    UNKNOWN
}
