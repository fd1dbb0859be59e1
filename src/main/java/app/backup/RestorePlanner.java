package app.backup;

import app.taldanex.BackupPlanner;
import app.taldanex.RestoreReady;
import app.taldanex.RestoreRejected;
import app.taldanex.ValidatedBackup;

import java.util.List;

/** Plans a restore: app.taldanex.BackupPlanner.validate over the document's envelope and the given tables. */
public final class RestorePlanner {
    public static final RestorePlanner INSTANCE = new RestorePlanner();

    private RestorePlanner() {
    }

    public static PlanResult plan(BackupDocument document, List tables) {
        ValidatedBackup validated = BackupPlanner.validate(document.envelope, tables);
        if (validated instanceof RestoreRejected) {
            return new PlanRejected((RestoreRejected) validated);
        }
        return new RestorePlan((RestoreReady) validated);
    }
}
