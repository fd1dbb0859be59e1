/*
 * Converts a RunCheckpoint to and from JSON text through one shared codec. decode parses the text,
 * then walks the root object one field at a time. It requires definitionId, the two integer
 * fields, the outcomes array, both output objects, and the activeEdges and skipped arrays;
 * compensating, compensated and the two failure fields are optional, and any shape mismatch
 * returns null. encode writes the same field names, keeps outcomes in list order, sorts every set,
 * and orders map members through toJsonObject, so equal checkpoints give equal text.
 */
package workflow3;

import collect.ArrayUtils;
import app.task.CollectionUtils;
import collect.EmptySetInstance;
import collections.IterableUtils;
import app.task.MapUtils;
import failures.ResultUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.agent5.JsonArray;
import app.agent5.JsonBoolean;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.ParsedValue;
import app.agent5.JsonString;
import app.agent5.JsonValue;
import app.agent5.JsonValue2;
import kotlin.Pair;
import workflow3.FailedResult;
import parsing.IntegerParser;
import runtime.Checks;
import mcp.McpJsonCodec;
import app.download.SortComparator;

public abstract class CheckpointJsonKt {

    /**
     * One codec instance is used by both decode and encode, so parsing and serializing follow the
     * same rules and a change here affects both directions.
     */
    public static final McpJsonCodec JSON_FORMAT = new McpJsonCodec(1);

    // Returns null whenever a field is missing, has the wrong JSON type or cannot be parsed.
    public static RunCheckpoint decode(String text) {
        // The argument's nullness is checked here, apart from the null returns below, which cover
        // malformed content rather than a missing argument.
        Checks.checkNotNull("text", text);
        JsonValue parseResult = JSON_FORMAT.parseControlResponse(text);
        // Only a ParsedValue carries a usable tree; any other kind of parse result means the text
        // could not be read, and decode gives up.
        ParsedValue parsed = parseResult instanceof ParsedValue ? (ParsedValue) parseResult : null;
        if (parsed == null) {
            return null;
        }
        JsonValue root = parsed.value;
        // The top level must be a JSON object; an array or a scalar at the root is rejected.
        JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
        if (rootObject == null) {
            return null;
        }
        // The members are copied into a Map so each key below is one lookup; a missing key gives
        // null, which fails the instanceof test and leads to a null return.
        Map fields = MapUtils.toMap(rootObject.fields);
        Object definitionIdValue = fields.get("definitionId");
        JsonString definitionIdString = definitionIdValue instanceof JsonString ? (JsonString) definitionIdValue : null;
        String definitionId = definitionIdString != null ? definitionIdString.value : null;
        if (definitionId == null) {
            return null;
        }
        Object definitionVersionValue = fields.get("definitionVersion");
        JsonNumber definitionVersionNumber = definitionVersionValue instanceof JsonNumber ? (JsonNumber) definitionVersionValue : null;
        // Numbers are kept as their literal text and converted to long only in the next step, so a
        // literal that does not fit a long fails the whole decode instead of being rounded.
        String definitionVersionText = definitionVersionNumber != null ? definitionVersionNumber.literal : null;
        if (definitionVersionText == null) {
            return null;
        }
        Long parsedDefinitionVersion = IntegerParser.toLongOrNull(definitionVersionText);
        if (parsedDefinitionVersion == null) {
            return null;
        }
        long definitionVersion = parsedDefinitionVersion;
        // revision follows the same rules as definitionVersion: it must be a JSON number whose
        // literal parses as a long.
        Object revisionValue = fields.get("revision");
        JsonNumber revisionNumber = revisionValue instanceof JsonNumber ? (JsonNumber) revisionValue : null;
        String revisionText = revisionNumber != null ? revisionNumber.literal : null;
        if (revisionText == null) {
            return null;
        }
        Long parsedRevision = IntegerParser.toLongOrNull(revisionText);
        if (parsedRevision == null) {
            return null;
        }
        long revision = parsedRevision;
        Object outcomesValue = fields.get("outcomes");
        JsonArray outcomesArray = outcomesValue instanceof JsonArray ? (JsonArray) outcomesValue : null;
        Iterable outcomeItems = outcomesArray != null ? outcomesArray.items : null;
        if (outcomeItems == null) {
            return null;
        }
        ArrayList outcomes = new ArrayList(CollectionUtils.sizeOrDefault(outcomeItems, 10));
        // A single malformed outcome rejects the whole checkpoint instead of being skipped, so a
        // partial outcome list is never returned.
        for (JsonValue item : (Iterable<JsonValue>) outcomeItems) {
            JsonObject outcomeObject = item instanceof JsonObject ? (JsonObject) item : null;
            if (outcomeObject == null) {
                return null;
            }
            Map outcomeFields = MapUtils.toMap(outcomeObject.fields);
            Object nodeIdValue = outcomeFields.get("nodeId");
            JsonString nodeIdString = nodeIdValue instanceof JsonString ? (JsonString) nodeIdValue : null;
            String nodeId = nodeIdString != null ? nodeIdString.value : null;
            if (nodeId == null) {
                return null;
            }
            Object stateValue = outcomeFields.get("state");
            JsonString stateString = stateValue instanceof JsonString ? (JsonString) stateValue : null;
            String stateName = stateString != null ? stateString.value : null;
            if (stateName == null) {
                return null;
            }
            // Look the state up by its enum constant name.
            NodeState state = null;
            // The match is an exact comparison with name(), the same text encode writes with
            // state.name(); a value that differs only in letter case matches no constant and fails
            // the decode.
            Iterator stateIterator = NodeState.ENTRIES.iterator();
            while (stateIterator.hasNext()) {
                NodeState candidate = (NodeState) stateIterator.next();
                if (Checks.areEqual(candidate.name(), stateName)) {
                    state = candidate;
                    break;
                }
            }
            if (state == null) {
                return null;
            }
            // output is optional and may be null; it stays a raw JSON value rather than being
            // unwrapped to a string like the other fields.
            JsonValue2 output = (JsonValue2) outcomeFields.get("output");
            // errorCode and safeMessage are optional; a missing value and a non-string value both
            // become null instead of failing the outcome.
            Object errorCodeValue = outcomeFields.get("errorCode");
            JsonString errorCodeString = errorCodeValue instanceof JsonString ? (JsonString) errorCodeValue : null;
            Object safeMessageValue = outcomeFields.get("safeMessage");
            JsonString safeMessageString = safeMessageValue instanceof JsonString ? (JsonString) safeMessageValue : null;
            outcomes.add(new NodeOutcome(nodeId, state, output,
                    errorCodeString != null ? errorCodeString.value : null,
                    safeMessageString != null ? safeMessageString.value : null));
        }
        // nodeOutputs and outputs must both be JSON objects; their member values are kept as JSON
        // values and are not converted.
        JsonValue nodeOutputsValue = (JsonValue) fields.get("nodeOutputs");
        JsonObject nodeOutputsObject = nodeOutputsValue instanceof JsonObject ? (JsonObject) nodeOutputsValue : null;
        Map nodeOutputs = nodeOutputsObject != null ? MapUtils.toMap(nodeOutputsObject.fields) : null;
        if (nodeOutputs == null) {
            return null;
        }
        JsonValue outputsValue = (JsonValue) fields.get("outputs");
        JsonObject outputsObject = outputsValue instanceof JsonObject ? (JsonObject) outputsValue : null;
        Map outputs = outputsObject != null ? MapUtils.toMap(outputsObject.fields) : null;
        if (outputs == null) {
            return null;
        }
        Object activeEdgesValue = fields.get("activeEdges");
        JsonArray activeEdgesArray = activeEdgesValue instanceof JsonArray ? (JsonArray) activeEdgesValue : null;
        Iterable activeEdgeItems = activeEdgesArray != null ? activeEdgesArray.items : null;
        if (activeEdgeItems == null) {
            return null;
        }
        ArrayList activeEdgeList = new ArrayList(CollectionUtils.sizeOrDefault(activeEdgeItems, 10));
        // Every active edge must be a string; an item of any other JSON type rejects the
        // checkpoint.
        for (JsonValue item : (Iterable<JsonValue>) activeEdgeItems) {
            JsonString edgeString = item instanceof JsonString ? (JsonString) item : null;
            if (edgeString == null) {
                return null;
            }
            String edge = edgeString.value;
            if (edge == null) {
                return null;
            }
            activeEdgeList.add(edge);
        }
        // Turning the list into a set drops duplicates, so ["a","a"] decodes to a one-element set.
        Set activeEdges = IterableUtils.toSet(activeEdgeList);
        Object skippedValue = fields.get("skipped");
        JsonArray skippedArray = skippedValue instanceof JsonArray ? (JsonArray) skippedValue : null;
        Iterable skippedItems = skippedArray != null ? skippedArray.items : null;
        if (skippedItems == null) {
            return null;
        }
        ArrayList skippedList = new ArrayList(CollectionUtils.sizeOrDefault(skippedItems, 10));
        for (JsonValue item : (Iterable<JsonValue>) skippedItems) {
            JsonString skippedString = item instanceof JsonString ? (JsonString) item : null;
            if (skippedString == null) {
                return null;
            }
            String skippedNode = skippedString.value;
            if (skippedNode == null) {
                return null;
            }
            skippedList.add(skippedNode);
        }
        // skipped is deduplicated the same way as activeEdges.
        Set skipped = IterableUtils.toSet(skippedList);
        Object compensatingValue = fields.get("compensating");
        JsonBoolean compensatingBoolean = compensatingValue instanceof JsonBoolean ? (JsonBoolean) compensatingValue : null;
        // A missing or non-boolean compensating field reads as false rather than failing.
        boolean compensating = compensatingBoolean != null ? compensatingBoolean.value : false;
        Object compensatedValue = fields.get("compensated");
        JsonArray compensatedArray = compensatedValue instanceof JsonArray ? (JsonArray) compensatedValue : null;
        Iterable compensatedItems;
        Set compensated;
        // A missing "compensated" list means nothing was compensated.
        if (compensatedArray != null && (compensatedItems = compensatedArray.items) != null) {
            ArrayList compensatedList = new ArrayList(CollectionUtils.sizeOrDefault(compensatedItems, 10));
            for (JsonValue item : (Iterable<JsonValue>) compensatedItems) {
                JsonString compensatedString = item instanceof JsonString ? (JsonString) item : null;
                // Once the compensated list is present, a non-string entry still rejects the
                // checkpoint, unlike a missing list.
                if (compensatedString == null) {
                    return null;
                }
                String compensatedNode = compensatedString.value;
                if (compensatedNode == null) {
                    return null;
                }
                compensatedList.add(compensatedNode);
            }
            compensated = IterableUtils.toSet(compensatedList);
        } else {
            compensated = EmptySetInstance.INSTANCE;
        }
        // failureCode and failureMessage are optional; a missing value and a non-string value both
        // become null.
        Object failureCodeValue = fields.get("failureCode");
        JsonString failureCodeString = failureCodeValue instanceof JsonString ? (JsonString) failureCodeValue : null;
        String failureCode = failureCodeString != null ? failureCodeString.value : null;
        Object failureMessageValue = fields.get("failureMessage");
        JsonString failureMessageString = failureMessageValue instanceof JsonString ? (JsonString) failureMessageValue : null;
        String failureMessage = failureMessageString != null ? failureMessageString.value : null;
        // A checkpoint the constructor rejects is treated as unreadable.
        Object checkpoint;
        try {
            checkpoint = new RunCheckpoint(definitionId, definitionVersion, revision, outcomes, nodeOutputs, outputs,
                    activeEdges, skipped, compensating, compensated, failureCode, failureMessage);
        } catch (Throwable e) {
            // The caught exception is wrapped as a failure value so the FailedResult test below
            // can turn it into null; the exception itself is discarded.
            checkpoint = ResultUtils.createFailure(e);
        }
        return (RunCheckpoint) (checkpoint instanceof FailedResult ? null : checkpoint);
    }

    /**
     * Required fields are written in a fixed order, and failureCode and failureMessage are added
     * at the end only when non-null, which decode reads back as null when absent.
     */
    public static String encode(RunCheckpoint checkpoint) {
        Checks.checkNotNull("checkpoint", checkpoint);
        Pair definitionIdPair = new Pair("definitionId", new JsonString(checkpoint.definitionId));
        // String.valueOf writes a plain integer literal such as 42, which decode parses back to
        // the same long.
        Pair definitionVersionPair = new Pair("definitionVersion", new JsonNumber(String.valueOf(checkpoint.definitionVersion)));
        Pair revisionPair = new Pair("revision", new JsonNumber(String.valueOf(checkpoint.revision)));
        Iterable outcomes = checkpoint.outcomes;
        ArrayList outcomeObjects = new ArrayList(CollectionUtils.sizeOrDefault(outcomes, 10));
        // Outcome objects keep the list's order, and decode rebuilds the list in that same order.
        for (NodeOutcome outcome : (Iterable<NodeOutcome>) outcomes) {
            JsonValue2 output = outcome.output2;
            String errorCode = outcome.errorCode;
            String safeMessage = outcome.safeMessage;
            // Absent optional fields are left out of the object.
            List members = ArrayUtils.listOfNotNull(new Pair[]{
                    new Pair("nodeId", new JsonString(outcome.nodeId)),
                    new Pair("state", new JsonString(outcome.state.name())),
                    output != null ? new Pair("output", output) : null,
                    errorCode != null ? new Pair("errorCode", new JsonString(errorCode)) : null,
                    safeMessage != null ? new Pair("safeMessage", new JsonString(safeMessage)) : null});
            outcomeObjects.add(new JsonObject(members));
        }
        Pair outcomesPair = new Pair("outcomes", new JsonArray(outcomeObjects));
        Pair nodeOutputsPair = new Pair("nodeOutputs", toJsonObject(checkpoint.nodeOutputs2));
        Pair outputsPair = new Pair("outputs", toJsonObject(checkpoint.outputs));
        // Sets are sorted before writing so the text does not depend on set iteration order; for
        // example {"b","a"} is written as ["a","b"].
        Iterable activeEdges = IterableUtils.sorted((Iterable) checkpoint.activeEdges);
        ArrayList activeEdgeValues = new ArrayList(CollectionUtils.sizeOrDefault(activeEdges, 10));
        for (String edge : (Iterable<String>) activeEdges) {
            activeEdgeValues.add(new JsonString(edge));
        }
        Pair activeEdgesPair = new Pair("activeEdges", new JsonArray(activeEdgeValues));
        Iterable skipped = IterableUtils.sorted((Iterable) checkpoint.skipped);
        ArrayList skippedValues = new ArrayList(CollectionUtils.sizeOrDefault(skipped, 10));
        for (String skippedNode : (Iterable<String>) skipped) {
            skippedValues.add(new JsonString(skippedNode));
        }
        Pair skippedPair = new Pair("skipped", new JsonArray(skippedValues));
        Pair compensatingPair = new Pair("compensating", new JsonBoolean(checkpoint.compensating));
        Iterable compensated = IterableUtils.sorted((Iterable) checkpoint.compensated);
        ArrayList compensatedValues = new ArrayList(CollectionUtils.sizeOrDefault(compensated, 10));
        for (String compensatedNode : (Iterable<String>) compensated) {
            compensatedValues.add(new JsonString(compensatedNode));
        }
        // compensated is always written, even when empty, although decode also accepts a
        // checkpoint without it.
        List members = kotlin.collections.CollectionsKt.listOf(new Pair[]{definitionIdPair, definitionVersionPair, revisionPair, outcomesPair,
                nodeOutputsPair, outputsPair, activeEdgesPair, skippedPair, compensatingPair,
                new Pair("compensated", new JsonArray(compensatedValues))});
        String failureCode = checkpoint.failureCode;
        Pair failureCodePair = failureCode != null ? new Pair("failureCode", new JsonString(failureCode)) : null;
        String failureMessage = checkpoint.failureMessage;
        Pair failureMessagePair = failureMessage != null ? new Pair("failureMessage", new JsonString(failureMessage)) : null;
        // The failure pairs go after the fixed members, and listOfNotNull removes the null ones so
        // no JSON null is emitted for them.
        ArrayList allMembers = IterableUtils.plus(members, ArrayUtils.listOfNotNull(new Pair[]{failureCodePair, failureMessagePair}));
        return JSON_FORMAT.serializeProtocolValue(new JsonObject(allMembers));
    }

    // Builds a JSON object from the map's entries, ordered by the comparator.
    public static JsonObject toJsonObject(Map map) {
        // Sorting the entries with SortComparator(6) fixes member order regardless of the map's
        // own iteration order; values are placed into the object unchanged.
        Iterable entries = IterableUtils.sortedWith((Iterable) map.entrySet(), new SortComparator(6));
        ArrayList members = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            members.add(new Pair(entry.getKey(), entry.getValue()));
        }
        return new JsonObject(members);
    }
}
