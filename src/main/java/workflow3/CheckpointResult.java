package workflow3;

/**
 * The result of loading a run checkpoint: Loaded, CheckpointRejected, or Absent (no checkpoint stored; the
 * stores of workflow4.CheckpointStore / ManifestDependency answer it).
 */
public sealed interface CheckpointResult permits Loaded, CheckpointRejected, NoCheckpoint {
    /** No checkpoint is stored under the key. */
    CheckpointResult Absent = NoCheckpoint.INSTANCE;
}
