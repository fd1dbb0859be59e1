package app.loader;

/**
 * A probe state under the name ReadyOutcome and FailedOutcome extend; the work is in ProbeState (through
 * videomodel.RemoteProbeState, the same state under another name).
 */
public abstract class CommitOutcome extends videomodel.RemoteProbeState {
}
