package app.agent4;

/**
 * A pending executable package action as the tool packages panel's confirm action reads it
 * (ActionReference kind 16: the package id and the action it then runs).
 * AgentExecutablePackageConfirmation, the prompt the panel shows, extends it.
 */
public abstract class AgentToolPackageConfirmation {
    public final String packageId;
    public final agent.AgentPackageAction action;

    protected AgentToolPackageConfirmation(String packageId, agent.AgentPackageAction action) {
        this.packageId = packageId;
        this.action = action;
    }
}
