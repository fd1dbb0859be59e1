package com.ralbetro.mca;

/** States of a runtime tuning job, as stored by name. */
public enum TuningJobState {
    QUEUED,
    VALIDATING,
    RUNNING,
    PAUSED,
    RECOVERING,
    INTERRUPTED,
    CANCELING,
    CANCELED,
    FAILED,
    SUCCEEDED,
    COMPLETED;

}
