package mcp;

import agent.DataClass;
import agent.approval.EgressTransport;
import java.util.LinkedHashSet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MCP server store's record helpers under the name McpServerStore uses: a stored record read back from the JSON
 * AgentMcpServerRecord.toJson writes, and the display-name check (labels.AbiSets.requireValidLabel, which the record
 * itself applies). A record that does not read back throws, and the store then reports itself corrupt.
 */
public class AbiSets extends labels.AbiSets {
    protected AbiSets() {
    }

    /** The record toJson wrote; a missing key, a wrong type or a value the constructors reject throws. */
    public static AgentMcpServerRecord fromJson(JSONObject object) throws JSONException {
        AgentMcpAuthorization authorization = null;
        JSONObject auth = object.optJSONObject("agentAuthorization");
        if (auth != null) {
            JSONArray names = auth.getJSONArray("dataClasses");
            LinkedHashSet<DataClass> dataClasses = new LinkedHashSet<>();
            for (int i = 0; i < names.length(); i++) {
                dataClasses.add(DataClass.valueOf(names.getString(i)));
            }
            authorization = new AgentMcpAuthorization(auth.getString("origin"), EgressTransport.valueOf(auth.getString("transport")),
                dataClasses, auth.getLong("grantedAtMillis"));
        }
        String credentialRefId = object.isNull("credentialRefId") ? null : object.optString("credentialRefId", null);
        return new AgentMcpServerRecord(object.getString("serverId"), object.getString("displayName"), object.getString("endpoint"),
            object.getBoolean("enabled"), object.getBoolean("allowLocal"), object.getLong("createdAtMillis"),
            object.getBoolean("allowAgentNetwork"), authorization, credentialRefId);
    }

    /** A display name must not be blank. */
    public static void checkDisplayName(String displayName) {
        requireValidLabel(displayName);
    }
}
