package agent.lease;

import java.util.LinkedHashMap;
import org.json.JSONArray;

/**
 * The tool declarations of one cloud Responses call under the names app.importer.AgentSuspendTask reads them by:
 * tools = the declarations sent as the request's "tools", names = the wire name each declared function has, mapped to
 * the tool key it stands for (what the completed event's function calls are read back through).
 */
public final class ToolSchema extends ToolDeclarations {
    public final JSONArray tools;
    public final LinkedHashMap names;

    public ToolSchema(JSONArray tools, LinkedHashMap names) {
        super(tools, names);
        this.tools = tools;
        this.names = names;
    }
}
