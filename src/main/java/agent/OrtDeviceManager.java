package agent;

import app.agent.ui2.AgentScreens;

/**
 * The agent's text composables under the name the code block content calls: showAgentText draws a
 * block of the agent's text, showAgentLabel its label line. AgentScreens does the drawing.
 */
public final class OrtDeviceManager extends AgentScreens {
    private OrtDeviceManager() {
    }

    public static void showAgentText(String text, Object composer, int changed) {
        SectionText(text, null, composer, changed);
    }

    public static void showAgentLabel(String text, Object composer, int changed) {
        sectionTitle(text, composer, changed);
    }
}
