package app.backup;

import app.taldanex.DiscardPopupTask;
import app.taldanex.FailedResult;
import app.taldanex.RestoredSummary;
import app.taldanex.TaldaNexRestorer;

import java.io.IOException;

/**
 * Runs a planned restore into the target's database: app.taldanex.TaldaNexRestorer, with snapshot
 * (which writes the pre-restore snapshot and gives its message) as the restorer's provider.
 */
public final class RestoreExecutor {
    public final RestoreTarget target;
    public final de.a_2 snapshot;

    public RestoreExecutor(RestoreTarget target, de.a_2 snapshot) {
        this.target = target;
        this.snapshot = snapshot;
    }

    public RestoreOutcome execute(RestorePlan plan) throws IOException {
        DiscardPopupTask result = new TaldaNexRestorer(target.database, snapshot).restore(plan.ready);
        if (result instanceof RestoredSummary) {
            return new Restored((RestoredSummary) result);
        }
        return new RestoreFailed((FailedResult) result);
    }
}
