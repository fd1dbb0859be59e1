package app.agent3;

import app.agent.ui2.AgentScreens;

/**
 * The smart-debug panel's status item (app.ui.ComposeContentLambda kind 1, AgentDiagnosticsContent's
 * first list item): the agent's status message, then the three debug runs the panel's notes name -
 * quick, deep and power-saving debug - which stay disabled while the agent is busy. Drawn with
 * AgentScreens' composables.
 */
public final class AgentStatusPanel extends AgentScreens {
    private AgentStatusPanel() {
    }

    public static void StatusItem(int changed, Object composer, Object onQuickDebug, Object onDeepDebug, Object onPowerSaveDebug,
            String statusMessage, boolean busy) {
        column(composer, null, () -> {
            if (!isBlank(statusMessage)) {
                text(composer, statusMessage);
            }
            row(composer, null, () -> {
                button(composer, "快速调试", onQuickDebug, !busy);
                button(composer, "深度调试", onDeepDebug, !busy);
                button(composer, "省电调试", onPowerSaveDebug, !busy);
            });
        });
    }
}
