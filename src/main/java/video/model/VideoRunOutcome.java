package video.model;

/** The outcome of executing a run: ready, or failed with a code. */
public abstract class VideoRunOutcome {
}
