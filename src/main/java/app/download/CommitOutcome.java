package app.download;

/**
 * The console state before any load has run (DshSessionViewModel starts from IDLE and drops back to
 * it on a forced refresh or when no Ready state is held); the other states are SessionReadyState and
 * SnapshotUnavailable. One instance, equal only to itself.
 */
public final class CommitOutcome implements CheckRunner {
    public static final CommitOutcome IDLE = new CommitOutcome();

    private CommitOutcome() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
