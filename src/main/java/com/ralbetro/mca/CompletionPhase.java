package com.ralbetro.mca;

/**
 * Where a remote task's completion stands: still RUNNING, or claimed by exactly one outcome
 * (publishing an error, publishing a result, or a requested cancellation).
 */
public enum CompletionPhase {
    RUNNING,
    ERROR_PUBLICATION_STARTED,
    RESULT_PUBLICATION_STARTED,
    CANCELLATION_REQUESTED;

}
