package app.agent3;

/**
 * Which page the agent info panel shows (the state PageContentLambda kind 0 holds, GUIDE when it
 * holds none): the guide, or the result of a benchmark run (a result and a model are present; see
 * com.ralbetro.mca.ActionCallback kind 6, which sets it under the name agentpanel.AgentPanelState).
 */
public enum DiscardPopupTask {
    GUIDE,
    RESULT
}
