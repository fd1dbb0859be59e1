package app.ui.panels;

/**
 * The video workspace's top bar (app.video3.ComfyRemoteEndpointScreens.renderWorkspaceScreen passes it
 * as the scaffold's topBar) under the name the screen gives it: app.ui2.RenderLambda's top bar branch
 * (its five-argument form with kind 10 lands there) over the same (exit, menu state, view model,
 * session state). The exit callback comes as Kotlin's function type and is handed on as the app's
 * ValueSupplier the branch reads.
 */
public final class WorkspaceTopBar extends app.ui2.RenderLambda {
    public WorkspaceTopBar(Object onExit, Object menuVisible, Object viewModel, Object sessionState, int kind) {
        super(de.Adapt.valueSupplier(onExit), menuVisible, viewModel, sessionState, 0, kind);
    }
}
