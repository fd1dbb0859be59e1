package app.toolpackages;

/**
 * The tool packages panel's controller as the workspace actions name it (ActionReference):
 * app.agent.AgentTaskController, which extends it. The slots the actions read live here: primary
 * (the panel's scope), tertiary (the document launcher) and cache (the panel state), with the
 * executable package action the confirmation runs.
 */
public abstract class ToolPackagesController {
    public Object primary;
    public Object tertiary;
    public Object cache;

    /** Runs an executable package action in the panel's scope (no confirmation). */
    public abstract void applyTitleState(String packageId, agent.AgentPackageAction action);
}
