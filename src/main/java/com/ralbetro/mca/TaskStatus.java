package com.ralbetro.mca;

/** State of an upscale job. terminal is true once the job can change no more. */
public enum TaskStatus {
    NONE(false),
    QUEUED(false),
    RUNNING(false),
    STOPPING(false),
    CANCELLING(false),
    SUCCEEDED(true),
    COMPLETED(true),
    DONE(true),
    FAILED(true),
    CANCELLED(true);


    public final boolean terminal;
    public final boolean isTerminal;

    TaskStatus(boolean terminal) {
        this.terminal = terminal;
        this.isTerminal = terminal;
    }
}
