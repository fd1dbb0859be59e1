package workflow3;

/** The result of loading a run checkpoint: Loaded or Rejected2. */
public sealed interface CheckpointResult permits Loaded, Rejected2 {
}
