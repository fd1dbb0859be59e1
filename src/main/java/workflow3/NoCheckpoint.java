package workflow3;

/** The load result when no checkpoint is stored (CheckpointResult.Absent); one instance. */
public final class NoCheckpoint implements CheckpointResult {
    public static final NoCheckpoint INSTANCE = new NoCheckpoint();

    private NoCheckpoint() {
    }

    @Override
    public final String toString() {
        return "Absent";
    }
}
