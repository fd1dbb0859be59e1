package app.agent.ui2;

import app.composables.ComposableHolder;

/**
 * The agent screens' shared parts under the name the MCP screen and the artifact info panel use:
 * the MCP screen's top bar (refresh) and add-server button labels, the artifact icon, and the info
 * panel's label/value rows. AgentScreens does the drawing.
 */
public final class AgentUiParts extends AgentScreens {
    public static final ComposableHolder topBarButtonLabel = label(0x41530053, "刷新");
    public static final ComposableHolder addServerButtonLabel = label(0x41530054, "添加 MCP 服务器");
    public static final ComposableHolder artifactIcon = label(0x41530055, "▤");

    private AgentUiParts() {
    }

    /** One row of the artifact info panel: the field's label, then its value. */
    public static void infoRow(String label, String value, Object composer, int changed) {
        labeledValueRow(label, value, composer, changed);
    }
}
