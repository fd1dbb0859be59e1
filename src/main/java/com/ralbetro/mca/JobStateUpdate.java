package com.ralbetro.mca;

/**
 * The job state update that RuntimeProfileStore.updateMessage hands its block (app.jobs.ModelDownloader):
 * the state name a tuning transaction's journal moves to.
 */
public final class JobStateUpdate {
    public final String state;

    public JobStateUpdate(String state) {
        this.state = state;
    }

    public final String toString() {
        return "JobStateUpdate(state=" + this.state + ")";
    }
}
