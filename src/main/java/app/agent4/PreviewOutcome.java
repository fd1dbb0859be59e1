package app.agent4;

/** Marker for the outcome of a preview check. */
public interface PreviewOutcome {
}
