package app.recovery2;

/** Why startup recovery left a run as it found it (the reason of a NoOpRun). */
public enum StopReason {
    /** The run had already ended. */
    TERMINAL,
    /** The run was queued, paused, interrupted or waiting for review, so nothing was executing. */
    NOT_ACTIVE,
    /** The run waits on an approval that is still valid. */
    AWAITING_APPROVAL,
    /** The run waits on a question the user has not answered yet. */
    AWAITING_ANSWER,
    /** The run changed or vanished between the scan and the re-read. */
    STALE_SNAPSHOT
}
