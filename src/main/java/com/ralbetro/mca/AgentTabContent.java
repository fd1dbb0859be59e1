package com.ralbetro.mca;

/**
 * The AGENT tab's page in the main scaffold (MainScaffoldContent): the agent over the session, the agent, workspace and preset lists and the view model (kind 0, the only one built). The page is AgentScreenContent's body 0 (the same captures in the same order: the MainUiState, the three lists, the view model; the same page arguments: modifier, close action, composer, changed).
 */
public final class AgentTabContent implements de.p_2 {
    public final MainUiState session;
    public final java.util.List agentList;
    public final java.util.List workspaceList;
    public final java.util.List presetList;
    public final MainViewModel viewModel;
    public final int kind;

    public AgentTabContent(MainUiState session, java.util.List agentList, java.util.List workspaceList, java.util.List presetList, MainViewModel viewModel, int kind) {
        this.session = session;
        this.agentList = agentList;
        this.workspaceList = workspaceList;
        this.presetList = presetList;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** The page in the pane: (page modifier, close page, composer, changed), as the tree's pages take them. */
    @Override
    public Object k(Object pageModifier, Object closePage, Object composer, Object changed) {
        return new AgentScreenContent(this.session, this.agentList, this.workspaceList, this.presetList, this.viewModel, 0).k(pageModifier, closePage, composer, changed);
    }
}
