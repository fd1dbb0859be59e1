package app.backup;

import app.taldanex.RestoreReady;

/** The tables and rows ready to restore (app.taldanex.RestoreReady). */
public final class RestorePlan implements PlanResult {
    public final RestoreReady ready;

    public RestorePlan(RestoreReady ready) {
        this.ready = ready;
    }
}
