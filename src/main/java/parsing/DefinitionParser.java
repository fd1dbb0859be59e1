package parsing;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import workflow.model.FailurePolicy;
import workflow.model.NodeType;
import workflow.model.PortType;
import workflow.model.WorkflowBudget;
import workflow.model.WorkflowDefinition;
import workflow.model.WorkflowEdge;
import workflow.model.WorkflowNode;
import workflow.model.WorkflowPort;

/**
 * Reads a stored workflow definition back from JSON. The keys are the ones DefinitionEncoder digests (definitionId,
 * version, displayName, inputs / outputs of name, type, required; nodes of nodeId, type, label, config,
 * subworkflowDefinitionId, subworkflowVersion; edges of from, to, when; budget; failurePolicy; triggerRef) plus the
 * stored definitionHash. Enums are read by name. Worked out from DefinitionRegistry.fromJson, which drops the whole
 * record when this gives null.
 */
public final class DefinitionParser {
    private DefinitionParser() {
    }

    /** The definition, or null when a key is missing, a value has the wrong type or a constructor rejects it. */
    public static WorkflowDefinition parse(JSONObject json) {
        try {
            ArrayList<WorkflowPort> inputs = ports(json.getJSONArray("inputs"));
            ArrayList<WorkflowPort> outputs = ports(json.getJSONArray("outputs"));
            JSONArray nodeArray = json.getJSONArray("nodes");
            ArrayList<WorkflowNode> nodes = new ArrayList<>(nodeArray.length());
            for (int i = 0; i < nodeArray.length(); i++) {
                JSONObject node = nodeArray.getJSONObject(i);
                Object config = node.opt("config");
                String configJson = config instanceof JSONObject ? config.toString() : config instanceof String ? (String) config : "{}";
                nodes.add(new WorkflowNode(node.getString("nodeId"), NodeType.valueOf(node.getString("type")), node.getString("label"),
                    configJson, optString(node, "subworkflowDefinitionId"),
                    node.isNull("subworkflowVersion") ? null : node.getLong("subworkflowVersion")));
            }
            JSONArray edgeArray = json.getJSONArray("edges");
            ArrayList<WorkflowEdge> edges = new ArrayList<>(edgeArray.length());
            for (int i = 0; i < edgeArray.length(); i++) {
                JSONObject edge = edgeArray.getJSONObject(i);
                edges.add(new WorkflowEdge(edge.getString("from"), edge.getString("to"), optString(edge, "when")));
            }
            JSONObject budget = json.getJSONObject("budget");
            return new WorkflowDefinition(json.getString("definitionId"), json.getLong("version"), json.getString("displayName"),
                inputs, outputs, nodes, edges,
                new WorkflowBudget(budget.getLong("maxDurationMillis"), budget.getInt("maxModelCalls"), budget.getInt("maxToolCalls"),
                    budget.getInt("maxEstimatedTokens")),
                FailurePolicy.valueOf(json.getString("failurePolicy")), optString(json, "triggerRef"), json.optString("definitionHash", ""));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    private static ArrayList<WorkflowPort> ports(JSONArray array) throws JSONException {
        ArrayList<WorkflowPort> ports = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject port = array.getJSONObject(i);
            ports.add(new WorkflowPort(port.getString("name"), PortType.valueOf(port.getString("type")), port.getBoolean("required")));
        }
        return ports;
    }

    private static String optString(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getString(key);
    }
}
