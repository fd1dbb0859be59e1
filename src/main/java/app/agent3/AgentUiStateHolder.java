/*
 * Mutable holder for the agent screen's presentations. It starts with empty row lists, no report,
 * no diagnostics and a null infoResultPresentation, and owns one AgentTaskController created at
 * construction.
 */
package app.agent3;

import app.agent.AgentTaskController;

public final class AgentUiStateHolder {
    public AgentInfoResultPresentation infoResultPresentation;
    public final AgentTaskController unusedEvents;
    public AgentPagePresentations pagePresentations;

    public AgentUiStateHolder() {
        AgentTaskController controller = new AgentTaskController();
        this.unusedEvents = controller;
        od.w_2 emptyList = od.w_2.a;
        this.pagePresentations = new AgentPagePresentations(emptyList, emptyList, null, null);
    }
}
