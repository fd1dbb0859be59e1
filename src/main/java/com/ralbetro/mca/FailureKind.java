package com.ralbetro.mca;

/** Status of the runtime tuning job as the profile screens show it: none, queued, validating
the candidate, running, paused, recovering after a restart, being cancelled, or finished. */
public enum FailureKind {
    IDLE,
    QUEUED,
    VALIDATING,
    RUNNING,
    PAUSED,
    RECOVERING,
    CANCELING,
    SUCCEEDED,
    FAILED;

}
