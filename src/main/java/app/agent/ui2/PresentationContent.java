/*
 * Chooses which workspace screen to show inside an animated content slot from the presentation it
 * receives. Five named surfaces each map to their own screen, fed from either the top-level state
 * or its settings. When the surface is none of those, the detail field decides between the drawer
 * scaffold and the task detail screen. The stored tabIndex and padding reach only those last two
 * screens.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.agent4.AgentSettingsUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.agent4.AgentSurface;

public final class PresentationContent implements de.p_2 {
    public final AgentWorkspaceActions viewModel;
    /**
     * Used only by DrawerScaffold, when no dedicated surface is active and detail is null.
     */
    public final int tabIndex;
    /**
     * Used only by AgentDetailScreen, when no dedicated surface is active and detail is non-null.
     */
    public final int padding;

    public PresentationContent(AgentWorkspaceActions viewModel, int tabIndex, int padding) {
        this.viewModel = viewModel;
        this.tabIndex = tabIndex;
        this.padding = padding;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        n.m_2 animatedContentScope = (n.m_2) obj;
        AgentWorkspaceUiState agentWorkspaceUiState = (AgentWorkspaceUiState) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        ee.l_2.i("$this$AnimatedContent", animatedContentScope);
        ee.l_2.i("presentation", agentWorkspaceUiState);
        AgentSettingsUiState agentSettingsUiState = agentWorkspaceUiState.settings;
        AgentSurface surface = agentWorkspaceUiState.surface;
        AgentSurface mcpSurface = AgentSurface.MCP;
        AgentWorkspaceActions agentWorkspaceActions = this.viewModel;
        // Surface checks run before the detail check. A presentation with surface MEMORY and a
        // non-null detail still shows MemoryScreen, not the detail screen.
        if (surface == mcpSurface) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.d0(1568765988);
            // MCP and skills read their state from the top-level presentation. Tool packages,
            // memory and workflows read it from presentation.settings.
            AgentScreens.McpScreen(agentWorkspaceUiState.mcp, agentWorkspaceActions, w.w1_2.c, composer, 384);
            composerImpl.q(false);
        } else if (surface == AgentSurface.SKILLS) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.d0(1569019134);
            AgentSurfaces.SkillsScreen(agentWorkspaceUiState.skills, agentWorkspaceActions, w.w1_2.c, composer, 384);
            composerImpl.q(false);
        } else if (surface == AgentSurface.TOOL_PACKAGES) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.d0(1569285641);
            AgentSurfaces.ToolPackagesScreen(agentSettingsUiState.toolPackages, agentWorkspaceActions, w.w1_2.c, composer, 384);
            composerImpl.q(false);
        } else if (surface == AgentSurface.MEMORY) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.d0(1569565013);
            AgentScreens.MemoryScreen(agentSettingsUiState.memory, agentWorkspaceActions, w.w1_2.c, composer, 384);
            composerImpl.q(false);
        } else if (surface == AgentSurface.WORKFLOWS) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.d0(1569840293);
            AgentSurfaces.WorkflowsScreen(agentSettingsUiState.workflows, agentSettingsUiState.workflowLaunch, agentSettingsUiState.workflowSchedule, agentWorkspaceActions, w.w1_2.c, composer, 24576);
            composerImpl.q(false);
        } else if (agentWorkspaceUiState.detail == null) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.d0(1570236163);
            w.d0_2 fillModifier = w.w1_2.c;
            // Bits 4 to 6 of changed are shifted down into bits 1 to 3 and 0xc00 is added. For
            // example, changed = 0x30 gives (0x30 >> 3) & 0xe = 6, then 6 | 0xc00 = 0xc06.
            AgentSurfaces.DrawerScaffold(agentWorkspaceUiState, agentWorkspaceActions, this.tabIndex, fillModifier, composer, changed >> 3 & 0xe | 0xc00);
            composerImpl.q(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.d0(1570508932);
            w.d0_2 fillModifier = w.w1_2.c;
            AgentSurfaces.AgentDetailScreen(agentWorkspaceUiState, agentWorkspaceActions, this.padding, fillModifier, composer, changed >> 3 & 0xe | 0xc00);
            composerImpl.q(false);
        }
        return nd.a0_2.a;
    }
}
