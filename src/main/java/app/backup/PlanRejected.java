package app.backup;

import app.taldanex.RestoreRejected;

/** The restore was refused before touching the database (app.taldanex.RestoreRejected): its reason as the message. */
public final class PlanRejected implements PlanResult {
    public final RestoreRejected rejected;
    public final String message;

    public PlanRejected(RestoreRejected rejected) {
        this.rejected = rejected;
        this.message = rejected.reason;
    }
}
