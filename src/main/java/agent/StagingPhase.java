package agent;

/** How far an artifact's staged file has come: being written, staged, renamed into place, committed, or failed. */
public enum StagingPhase {
    PREPARING,
    STAGED,
    RENAMED,
    COMMITTED,
    FAILED
}
