package agentui;

import app.composables.ComposableHolder;

/**
 * Agent workspace panels app.ui.ScreenLambda restarts (opcodes 8 to 14), and the schedule dialog's
 * retry label (opcode 20). No file builds opcodes 8 to 14 and the first commit holds no body for
 * these panels, so each takes its group and shows nothing, as the project's other bodyless
 * composables do.
 */
public final class AgentPanels {
    private AgentPanels() {
    }

    /** The schedule dialog's retry button label (重试, the app's retry word, as the video runs' retry). */
    public static final ComposableHolder RETRY_LABEL = app.ui2.DownloadComposables.label(0x41505201, "\u91cd\u8bd5");

    private static void group(Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }

    public static void agentCard(agent.AgentCard card, Object onClick, Object modifier, Object composer, int changed) {
        group(composer, changed);
    }

    public static void runEntry(agent.AgentRunEntry entry, Object actions, Object onClick, Object composer, int changed) {
        group(composer, changed);
    }

    public static void toolGroup(agent.ToolGroup group, agent.ToolPanelState state, Object actions, Object composer, int changed) {
        group(composer, changed);
    }

    public static void toolPanel(agent.ToolPanelState state, Object actions, Object modifier, Object composer, int changed) {
        group(composer, changed);
    }

    public static void skillPanel(agent.SkillPanelState state, Object actions, Object modifier, Object composer, int changed) {
        group(composer, changed);
    }

    public static void skillEntry(agent.SkillEntry entry, agent.SkillPanelState state, Object actions, Object composer, int changed) {
        group(composer, changed);
    }

    public static void mcpServer(agent.McpServer server, Object onClick, Object modifier, Object composer, int changed) {
        group(composer, changed);
    }
}
