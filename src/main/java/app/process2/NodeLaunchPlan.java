package app.process2;

/** What a dsh node host is started with besides its arguments (AgentSuspendTask kind 7 reads the strategy). */
public final class NodeLaunchPlan {
    public final NodeStrategy strategy;

    public NodeLaunchPlan(NodeStrategy strategy) {
        this.strategy = strategy;
    }
}
