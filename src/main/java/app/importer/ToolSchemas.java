package app.importer;

import agent.ToolDescriptor;
import agent.lease.ToolSchema;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Responses-format tool list of an agent's cloud call (AgentSuspendTask's Responses stream: sent as "tools" with
 * tool_choice auto, and its names used to read the completed event's function calls back). Each offered tool (an
 * agent.ToolDescriptor) becomes one function declaration: its wire name is the tool key with every character a
 * function name may not hold ([A-Za-z0-9_-], at most 64) replaced by '_', made unique by a numeric suffix; its
 * description; its parameters the descriptor's JSON schema (an object schema with no properties when the schema is
 * not a JSON object).
 */
public final class ToolSchemas {
    private ToolSchemas() {
    }

    public static ToolSchema fromTools(List tools) {
        JSONArray declarations = new JSONArray();
        LinkedHashMap names = new LinkedHashMap();
        for (Object item : tools) {
            ToolDescriptor tool = (ToolDescriptor) item;
            String wireName = uniqueName(wireNameOf(tool.toolKey), names);
            names.put(wireName, tool.toolKey);
            try {
                declarations.put(new JSONObject()
                        .put("type", "function")
                        .put("name", wireName)
                        .put("description", tool.description == null ? "" : tool.description)
                        .put("parameters", parametersOf(tool.schemaJson)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return new ToolSchema(declarations, names);
    }

    private static String wireNameOf(String toolKey) {
        StringBuilder sb = new StringBuilder(toolKey.length());
        for (int i = 0; i < toolKey.length() && sb.length() < 64; i++) {
            char c = toolKey.charAt(i);
            boolean allowed = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-';
            sb.append(allowed ? c : '_');
        }
        return sb.length() == 0 ? "tool" : sb.toString();
    }

    private static String uniqueName(String base, LinkedHashMap taken) {
        if (!taken.containsKey(base)) {
            return base;
        }
        for (int n = 2; ; n++) {
            String suffix = "_" + n;
            String candidate = (base.length() + suffix.length() > 64 ? base.substring(0, 64 - suffix.length()) : base) + suffix;
            if (!taken.containsKey(candidate)) {
                return candidate;
            }
        }
    }

    private static JSONObject parametersOf(String schemaJson) throws JSONException {
        if (schemaJson != null) {
            try {
                return new JSONObject(schemaJson);
            } catch (JSONException notAnObject) {
                // Falls back to the empty object schema below.
            }
        }
        return new JSONObject().put("type", "object").put("properties", new JSONObject());
    }
}
