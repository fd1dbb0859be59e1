package video.model;

/** The outcome of preparing a run's inputs: ready, or rejected with diagnostics. */
public abstract class PrepareOutcome {
}
