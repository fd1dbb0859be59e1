package videomodel;

/**
 * app.loader.ProbeState under the name DalveBexScaffoldContent reads the probe state by: every probe
 * outcome (idle, probing, ready, failed, refused) is one, through CommitOutcome, which extends this.
 */
public abstract class RemoteProbeState extends app.loader.ProbeState {
}
