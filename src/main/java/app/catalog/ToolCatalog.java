package app.catalog;

import agent.AgentGateway;
import agent.Tool;
import java.util.ArrayList;
import java.util.List;

/**
 * The built-in tool catalog the tool-package host builds its host operations from (androidx.compose.foundation.lazy
 * .layout.l1_2's default kind, over the tool-package admin policy, a gateway that refuses every operation: only the
 * tools' descriptors are read there). READING: the built-in tools that stand in the tree and are built from a gateway
 * alone, in a fixed order: the file edit tool, the workspace read and list tools (FileEditReader 1 and 2, over the
 * gateway: workspace.read_text and workspace.list, the host operations a tool package may bind) and the device info tool. The clipboard tool needs a
 * clipboard client and the memory / MCP tools their stores, so they are not in it.
 */
public final class ToolCatalog {
    private ToolCatalog() {
    }

    public static List buildCatalog(AgentGateway gateway) {
        List<Tool> tools = new ArrayList<>();
        tools.add(new app.tools.FileEditTool(gateway));
        tools.add(new app.tools.FileEditReader(gateway, 1));
        tools.add(new app.tools.FileEditReader(gateway, 2));
        tools.add(new app.tools.DeviceInfoTool());
        return tools;
    }
}
