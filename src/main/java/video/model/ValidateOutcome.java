package video.model;

/** The outcome of validating a workflow revision: saved, or rejected with diagnostics. */
public abstract class ValidateOutcome {
}
