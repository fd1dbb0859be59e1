package app.agent;

/**
 * The agent state the model options panel takes (app.agent.ui2.AgentPanelsKt.ModelOptions, restarted by
 * app.agent.ui2.ComposeLambda kind 1). Nothing in the tree builds one or reads a member of it.
 */
public final class AgentState {
}
