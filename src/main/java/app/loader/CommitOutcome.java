package app.loader;

/**
 * A probe state under the name ReadyOutcome and FailedOutcome extend; the work is in ProbeState.
 */
public abstract class CommitOutcome extends ProbeState {
}
