package app.agent;

/**
 * The controller ServiceWiring.createRuntimeBridge builds (AgentTaskController, the import preview
 * layout, kind 10) as ResourceReleaseTask kind 5 reads it at startup: host is the scope the
 * controller launches in (app.bridge2.LaunchBlock 13 restores the saved import preview there).
 * AgentTaskController extends it, so the cast holds for the controller the wiring passes on.
 */
public abstract class ServiceController extends app.toolpackages.ToolPackagesController {
    public Object host;
}
