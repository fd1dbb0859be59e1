package app.agent4;

/**
 * The colour tone of a timeline or run row. The status badge picks its colours by ordinal:
 * NEUTRAL and WARNING share one pair, ACTIVE and SUCCESS another, ERROR its own.
 */
public enum RowTone {
    NEUTRAL,
    ACTIVE,
    SUCCESS,
    WARNING,
    ERROR
}
