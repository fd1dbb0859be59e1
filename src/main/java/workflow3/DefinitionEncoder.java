/*
 * Turns a workflow definition into one JSON object with a fixed key order, serializes it with the
 * shared codec and returns what AbiSets.digest makes of that text. Ports, nodes and edges are each
 * mapped in list order into JSON arrays, with both input and output ports going through
 * encodeInput. Absent optional values are written as JSON null rather than dropped, so every
 * encoded definition carries the same keys in the same order.
 */
package workflow3;

import app.agent5.JsonArray;
import app.agent5.JsonBoolean;
import app.agent5.JsonNull;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue;
import app.agent5.JsonValue2;
import app.agent5.ParsedValue;
import ci.AbiSets;
import ci.IdentityUtils;
import java.util.ArrayList;
import kotlin.Pair;
import mcp.McpJsonCodec;
import workflow.model.WorkflowBudget;
import workflow.model.WorkflowDefinition;
import workflow.model.WorkflowEdge;
import workflow.model.WorkflowNode;
import workflow.model.WorkflowPort;

public abstract class DefinitionEncoder {
    /**
     * Shared by every call. encodeDefinition uses it both to parse node configs and to serialize
     * the final object.
     */
    public static final McpJsonCodec jsonCodec = new McpJsonCodec(1);

    /**
     * Pairs are built in the order they appear in the final object. Changing that order, a key
     * name or any value changes the text handed to the digest, and so changes the returned string.
     */
    public static String encodeDefinition(WorkflowDefinition workflowDefinition) {
        WorkflowBudget budget = workflowDefinition.budget;
        Pair definitionIdPair = new Pair("definitionId", IdentityUtils.jsonString(workflowDefinition.definitionId));
        Pair versionPair = new Pair("version", IdentityUtils.jsonNumber(workflowDefinition.version));
        Pair displayNamePair = new Pair("displayName", IdentityUtils.jsonString(workflowDefinition.displayName));
        Iterable inputs = workflowDefinition.inputs;
        ArrayList inputList = new ArrayList<>(od.q_2.t0(inputs, 10));
        for (WorkflowPort workflowPort : (Iterable<WorkflowPort>) inputs) {
            inputList.add(encodeInput(workflowPort));
        }
        Pair inputsPair = new Pair("inputs", new JsonArray(inputList));
        Iterable outputs = workflowDefinition.outputs;
        ArrayList outputList = new ArrayList<>(od.q_2.t0(outputs, 10));
        for (WorkflowPort workflowPort : (Iterable<WorkflowPort>) outputs) {
            // Output ports are encoded with the same name/type/required shape as inputs.
            outputList.add(encodeInput(workflowPort));
        }
        Pair outputsPair = new Pair("outputs", new JsonArray(outputList));
        Iterable nodes = workflowDefinition.nodes;
        ArrayList nodeList = new ArrayList<>(od.q_2.t0(nodes, 10));
        for (WorkflowNode workflowNode : (Iterable<WorkflowNode>) nodes) {
            JsonString nodeId = IdentityUtils.jsonString(workflowNode.nodeId);
            JsonString nodeType = IdentityUtils.jsonString(workflowNode.type.name());
            JsonString label = IdentityUtils.jsonString(workflowNode.label);
            JsonValue parseResult = jsonCodec.parseControlResponse(workflowNode.configJson);
            // Any parse result other than a ParsedValue falls through to the empty-object config
            // below.
            ParsedValue parsedValue = parseResult instanceof ParsedValue ? (ParsedValue) parseResult : null;
            JsonValue2 nodeConfig;
            if (parsedValue == null || (nodeConfig = parsedValue.value) == null) {
                // A config that does not parse is encoded as an empty object
                nodeConfig = new JsonObject(od.w_2.a);
            }
            String subworkflowDefinitionId = workflowNode.subworkflowDefinitionId;
            // A null subworkflow id or version becomes JsonNull, so every node object keeps all
            // six keys.
            Object subworkflowDefinitionIdValue = subworkflowDefinitionId != null ? IdentityUtils.jsonString(subworkflowDefinitionId) : JsonNull.INSTANCE;
            Number subworkflowVersion = workflowNode.subworkflowVersion;
            // The version is written through longValue().
            Object subworkflowVersionValue = subworkflowVersion != null ? IdentityUtils.jsonNumber(subworkflowVersion.longValue()) : JsonNull.INSTANCE;
            nodeList.add(IdentityUtils.jsonObject(new Pair("nodeId", nodeId), new Pair("type", nodeType), new Pair("label", label), new Pair("config", nodeConfig), new Pair("subworkflowDefinitionId", subworkflowDefinitionIdValue), new Pair("subworkflowVersion", subworkflowVersionValue)));
        }
        Pair nodesPair = new Pair("nodes", new JsonArray(nodeList));
        Iterable edges = workflowDefinition.edges;
        ArrayList edgeList = new ArrayList<>(od.q_2.t0(edges, 10));
        for (WorkflowEdge workflowEdge : (Iterable<WorkflowEdge>) edges) {
            JsonString from = IdentityUtils.jsonString(workflowEdge.fromNodeId);
            JsonString to = IdentityUtils.jsonString(workflowEdge.toNodeId);
            String whenLabel = workflowEdge.whenLabel;
            // A missing whenLabel is written as null under "when" rather than left out.
            edgeList.add(IdentityUtils.jsonObject(new Pair("from", from), new Pair("to", to), new Pair("when", whenLabel != null ? IdentityUtils.jsonString(whenLabel) : JsonNull.INSTANCE)));
        }
        Pair edgesPair = new Pair("edges", new JsonArray(edgeList));
        // The budget is nested as an object with four numeric limits, copied as they are. No
        // bounds are checked here.
        Pair budgetPair = new Pair("budget", IdentityUtils.jsonObject(new Pair("maxModelCalls", IdentityUtils.jsonNumber(budget.maxModelCalls)), new Pair("maxToolCalls", IdentityUtils.jsonNumber(budget.maxToolCalls)), new Pair("maxEstimatedTokens", IdentityUtils.jsonNumber(budget.maxEstimatedTokens)), new Pair("maxDurationMillis", IdentityUtils.jsonNumber(budget.maxDurationMillis))));
        Pair failurePolicyPair = new Pair("failurePolicy", IdentityUtils.jsonString(workflowDefinition.failurePolicy.name()));
        String triggerRef = workflowDefinition.triggerRef;
        Pair triggerRefPair = new Pair("triggerRef", triggerRef != null ? IdentityUtils.jsonString(triggerRef) : JsonNull.INSTANCE);
        // The returned String is the digest's result, not the JSON text itself.
        return AbiSets.digest(jsonCodec.serializeProtocolValue(IdentityUtils.jsonObject(definitionIdPair, versionPair, displayNamePair, inputsPair, outputsPair, nodesPair, edgesPair, budgetPair, failurePolicyPair, triggerRefPair)));
    }

    /**
     * Encodes a port as its name, the name() of its type, and its required flag. It is used for
     * both input and output ports.
     */
    public static JsonObject encodeInput(WorkflowPort workflowPort) {
        return IdentityUtils.jsonObject(new Pair("name", IdentityUtils.jsonString(workflowPort.name)), new Pair("type", IdentityUtils.jsonString(workflowPort.type.name())), new Pair("required", new JsonBoolean(workflowPort.required)));
    }
}
