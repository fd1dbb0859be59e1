package app.backup;

import app.taldanex.FailedResult;

/**
 * A restore that failed (app.taldanex.FailedResult): what failed and why. The restorer reports the
 * kind of failure, not a table (its detail names the table where there is one), so the failed part
 * is named by that kind.
 */
public final class RestoreFailed implements RestoreOutcome {
    /** The part that failed: name and displayName are both the failure kind's name. */
    public static final class Part {
        public final String name;
        public final String displayName;

        public Part(String name, String displayName) {
            this.name = name;
            this.displayName = displayName;
        }
    }

    public final FailedResult failed;
    public final Part table;
    public final String reason;

    public RestoreFailed(FailedResult failed) {
        this.failed = failed;
        String kind = failed.failure.name();
        this.table = new Part(kind, kind);
        this.reason = failed.detail;
    }
}
