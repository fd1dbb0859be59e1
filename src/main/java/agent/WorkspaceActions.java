package agent;

/**
 * The agent workspace's handler bundle under the name app.ui.ScreenLambda casts its captured
 * actions to; app.agent4.AgentWorkspaceActions (the bundle the workspace screens build) is one.
 */
public interface WorkspaceActions {
}
