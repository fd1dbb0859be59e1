package deploy;

/**
 * A deployment's state as com.ralbetro.mca.ProgressCallback kind 22 hands it to DeployViews.deploymentPanel. No file builds that kind or reads a member of it, so it has no members.
 */
public final class DeployState {
    private DeployState() {
    }
}
