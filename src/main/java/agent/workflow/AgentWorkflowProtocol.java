/*
 * Checks transcript records decoded from JSON, writes them back, turns a prompted context into an
 * ordered message list, and validates workflow definitions. parseRecord accepts a V2 transcript
 * record, or upcasts a V1 tool record that carries a provider call id, and returns either a
 * decoded item or a rejection with a code and a sanitized message; encodeRecord writes the V2
 * shape back. serialize emits the system prompt, then the user goal, then one message per step
 * result. validateDefinition gathers issues instead of stopping at the first, recurses into pinned
 * subworkflows, and returns Valid with a topological node order only when nothing was found. The
 * codec field is the only state and is used for all JSON parsing and protocol serialization.
 */
package agent.workflow;

import app.importer.SharedHelpers;

import app.util.StringUtils;

import androidx.media3.exoplayer.q0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mcp.McpJsonCodec;

import kotlin.Pair;

import agent.Transcript;
import agent.PackageRequest;

import app.agent5.AgentStepResult;
import app.agent5.AgentTranscript;
import app.agent5.AssistantEnvelope;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue;
import app.agent5.JsonValue2;
import app.agent5.ParsedValue;
import app.agent5.PromptedTranscriptContext;
import app.agent5.ProtocolError;
import app.agent5.ToolResult;
import app.agent5.TranscriptSerializer;
import app.agent5.UserAnswer;

import app.task.MapUtils;
import app.task.MapCapacity;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import kotlin.collections.EmptyList;
import app.task.SetFactory;

import app.runtime3.StringFormatter;

import app.tasks.Formatter;

import app.util.Charsets;
import app.util.IntegerParser;

import app.identity.IdentityUtils;

import app.chat3.ComposeUtilsKt;

import workflow3.WorkflowValidationIssue;
import workflow3.Invalid;
import workflow3.Valid;
import workflow3.ValidationResult;
import workflow3.ParsedResult;
import workflow3.ParseResult;
import workflow3.DefinitionEncoder;
import workflow3.ExpressionParser;
import workflow3.InvalidResult;
import workflow3.SubworkflowRef;

import workflow.model.WorkflowDefinition;
import workflow.model.WorkflowEdge;
import workflow.model.WorkflowNode;
import workflow.model.WorkflowPort;
import workflow.model.NodeType;

import agent.AgentValidation;

/**
 * Implements TranscriptSerializer through serialize. The static helpers parseRecord, encodeRecord,
 * sanitizeText, checkUnknownFields and stringField never touch the codec, while serialize and
 * validateDefinition parse JSON text through it.
 */
public final class AgentWorkflowProtocol implements TranscriptSerializer {
    /**
     * Set once by either constructor and used to parse control responses, node configs and schema
     * hints, and to serialize protocol records into message content text.
     */
    public final McpJsonCodec codec;

    /**
     * The case 2 branch and the default both build the codec with the argument 1, so every variant
     * value ends with the same codec setup.
     */
    public AgentWorkflowProtocol(int variant) {
        switch (variant) {
            case 2:
                this.codec = new McpJsonCodec(1);
                return;
            default:
                this.codec = new McpJsonCodec(1);
                return;
        }
    }

    /**
     * Finds the 'record' and 'protocol' markers first, then chooses a path. A string V2 marker
     * takes the V2 path. A V1 protocol is tried only when there is no string 'record' marker, and
     * anything else is rejected. Each failure is returned as a RejectedResult carrying a stable
     * code and a message, so a caller can read the reason without catching anything.
     */
    public static DecodeResult parseRecord(JsonValue2 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Anything other than a JSON object, such as an array or a bare string, is rejected before
        // any field is read.
        JsonObject object = value instanceof JsonObject ? (JsonObject) value : null;
        if (object == null) {
            return new RejectedResult("TRANSCRIPT_V2_UNKNOWN_RECORD", "The transcript record must be one JSON object.");
        }
        List fields = object.fields;
        Object next;
        Iterator it = fields.iterator();
        // Linear scan over the raw field list that stops at the first field named 'record'. It
        // works even when keys repeat, because the repeat check only runs later on the V2 path.
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (Intrinsics.areEqual(((Pair) next).getFirst(), "record")) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        Pair pair = (Pair) next;
        JsonValue2 jsonValue2 = pair != null ? (JsonValue2) pair.getSecond() : null;
        // A 'record' field holding a non-string value leaves jsonString null, the same as no
        // marker at all. Such a record can still take the V1 path, or it reaches the final
        // no-marker rejection.
        JsonString jsonString = jsonValue2 instanceof JsonString ? (JsonString) jsonValue2 : null;
        Object next2;
        Iterator it2 = fields.iterator();
        while (true) {
            if (it2.hasNext()) {
                next2 = it2.next();
                if (Intrinsics.areEqual(((Pair) next2).getFirst(), "protocol")) {
                    break;
                }
            } else {
                next2 = null;
                break;
            }
        }
        Pair pair2 = (Pair) next2;
        JsonValue2 jsonValue22 = pair2 != null ? (JsonValue2) pair2.getSecond() : null;
        JsonString jsonString2 = jsonValue22 instanceof JsonString ? (JsonString) jsonValue22 : null;
        // On the V2 path each check returns at its first failure, so a record with several
        // problems reports only one of them, in this order: repeated key, schemaVersion, kind,
        // callId, then the fields required by the kind.
        if (Intrinsics.areEqual(jsonString != null ? jsonString.value : null, "mca.agent.transcript.v2")) {
            // Converting the fields to a map collapses repeated keys. A list of six fields with
            // 'kind' twice yields a five-entry map, the sizes differ, and the record is rejected.
            Map map = MapUtils.toMap(fields);
            if (map.size() != fields.size()) {
                return new RejectedResult("TRANSCRIPT_V2_UNKNOWN_FIELD", "The transcript record repeats a field.");
            }
            JsonValue2 jsonValue23 = (JsonValue2) map.get("schemaVersion");
            if (jsonValue23 == null) {
                return new RejectedResult("TRANSCRIPT_V2_MISSING_FIELD", "Missing required field 'schemaVersion'.");
            }
            if (!(jsonValue23 instanceof JsonNumber)) {
                return new RejectedResult("TRANSCRIPT_V2_FIELD_TYPE", "The 'schemaVersion' field must be a number.");
            }
            // The number is compared by its literal text, so 2.0 or 2e0 is rejected as unsupported
            // even though it equals 2 numerically. The literal is passed through sanitizeText
            // before it is echoed back.
            String str = ((JsonNumber) jsonValue23).literal;
            if (!Intrinsics.areEqual(str, "2")) {
                return new RejectedResult("TRANSCRIPT_V2_VERSION_UNSUPPORTED", StringFormatter.concat("Unsupported transcript schema version '", sanitizeText(str), "'."));
            }
            JsonValue2 jsonValue24 = (JsonValue2) map.get("kind");
            if (jsonValue24 == null) {
                return new RejectedResult("TRANSCRIPT_V2_MISSING_FIELD", "Missing required field 'kind'.");
            }
            JsonString jsonString3 = jsonValue24 instanceof JsonString ? (JsonString) jsonValue24 : null;
            if (jsonString3 == null) {
                return new RejectedResult("TRANSCRIPT_V2_FIELD_TYPE", "The 'kind' field must be a string.");
            }
            String str2 = jsonString3.value;
            if (str2 == null) {
                return new RejectedResult("TRANSCRIPT_V2_FIELD_TYPE", "The 'kind' field must be a string.");
            }
            Object next3;
            // Compares the kind text with each CheckKind entry's name using exact equals, so text
            // that differs only in letter case counts as an unknown kind.
            Iterator it3 = CheckKind.ENTRIES.iterator();
            while (true) {
                if (it3.hasNext()) {
                    next3 = it3.next();
                    if (((CheckKind) next3).name.equals(str2)) {
                        break;
                    }
                } else {
                    next3 = null;
                    break;
                }
            }
            CheckKind kind = (CheckKind) next3;
            if (kind == null) {
                return new RejectedResult("TRANSCRIPT_V2_UNKNOWN_KIND", StringFormatter.concat("Unknown transcript record kind '", sanitizeText(str2), "'."));
            }
            // callId is required for both kinds and must pass
            // AgentValidation.isStableProviderCallId. A callId that is present but not a string is
            // reported as missing, not as mistyped.
            Object obj = map.get("callId");
            JsonString jsonString4 = obj instanceof JsonString ? (JsonString) obj : null;
            String str3 = jsonString4 != null ? jsonString4.value : null;
            if (str3 == null) {
                return new RejectedResult("TRANSCRIPT_V2_MISSING_FIELD", "Missing required field 'callId'.");
            }
            if (!AgentValidation.isStableProviderCallId(str3)) {
                return new RejectedResult("TRANSCRIPT_V2_CALL_ID_INVALID", "The 'callId' field must be a stable provider call id.");
            }
            // Ordinal 0 is decoded as a call, which needs tool and arguments. Ordinal 1 is decoded
            // as an output, which needs result.
            int ordinal = kind.ordinal();
            if (ordinal == 0) {
                // The allowed key set is fixed for each kind. An extra key, such as 'result' on a
                // call record, is rejected and named in the message.
                RejectedResult checkUnknownFields = checkUnknownFields(map, SetFactory.setOf(new String[]{"record", "schemaVersion", "kind", "callId", "tool", "arguments"}));
                if (checkUnknownFields != null) {
                    return checkUnknownFields;
                }
                Object obj2 = map.get("tool");
                JsonString jsonString5 = obj2 instanceof JsonString ? (JsonString) obj2 : null;
                String str4 = jsonString5 != null ? jsonString5.value : null;
                if (str4 == null) {
                    return new RejectedResult("TRANSCRIPT_V2_MISSING_FIELD", "Missing required field 'tool'.");
                }
                JsonValue2 jsonValue25 = (JsonValue2) map.get("arguments");
                if (jsonValue25 == null) {
                    return new RejectedResult("TRANSCRIPT_V2_MISSING_FIELD", "Missing required field 'arguments'.");
                }
                // A missing 'arguments' key and a non-object value get different codes, so a
                // caller can tell an absent field from a wrong shape.
                if (!(jsonValue25 instanceof JsonObject)) {
                    return new RejectedResult("TRANSCRIPT_V2_ARGUMENTS_NOT_OBJECT", "The call 'arguments' field must be one JSON object.");
                }
                // The tool key is checked after the arguments. A record with both a blank tool and
                // array arguments therefore reports only the arguments problem. Keys longer than
                // 256 characters are refused.
                if (StringUtils.isBlank(str4) || str4.length() > 256) {
                    return new RejectedResult("TRANSCRIPT_V2_FIELD_TYPE", "The 'tool' field must be a bounded non-blank tool key.");
                }
                // The canonicalized value, not the input, is both measured and stored. A depth of
                // 17 or more is rejected.
                JsonValue2 canonicalize = IdentityUtils.canonicalize(jsonValue25);
                if (IdentityUtils.depth(canonicalize) > 16) {
                    return new RejectedResult("PROTOCOL_DEPTH_EXCEEDED", "The call arguments exceed the JSON depth limit.");
                }
                // Native V2 records decode with CommitCommitted.V2, which is distinct from the
                // V1_UPCAST marker used on the V1 path.
                return new DecodedRecord(new AssistantFunctionCall(str3, str4, canonicalize), CommitCommitted.V2);
            }
            if (ordinal != 1) {
                throw new q0(false);
            }
            // Output records allow only 'result' beyond the common fields, so a 'tool' or
            // 'arguments' key here is rejected.
            RejectedResult checkUnknownFields2 = checkUnknownFields(map, SetFactory.setOf(new String[]{"record", "schemaVersion", "kind", "callId", "result"}));
            if (checkUnknownFields2 != null) {
                return checkUnknownFields2;
            }
            JsonValue2 jsonValue26 = (JsonValue2) map.get("result");
            if (jsonValue26 == null) {
                return new RejectedResult("TRANSCRIPT_V2_MISSING_FIELD", "Missing required field 'result'.");
            }
            // Results are canonicalized and limited to depth 16 like arguments, but unlike
            // arguments they may be any JSON value, not only an object.
            JsonValue2 canonicalize2 = IdentityUtils.canonicalize(jsonValue26);
            if (IdentityUtils.depth(canonicalize2) > 16) {
                return new RejectedResult("PROTOCOL_DEPTH_EXCEEDED", "The call result exceeds the JSON depth limit.");
            }
            return new DecodedRecord(new FunctionCallOutput(str3, canonicalize2), CommitCommitted.V2);
        }
        // The V1 path is taken only when there is no string 'record' marker and 'protocol' is
        // exactly 'mca.agent.v1'. Unlike the V2 path, it does not reject repeated or unknown
        // fields.
        if (jsonString == null && Intrinsics.areEqual(jsonString2 != null ? jsonString2.value : null, "mca.agent.v1")) {
            Map map2 = MapUtils.toMap(fields);
            Object obj3 = map2.get("kind");
            JsonString jsonString6 = obj3 instanceof JsonString ? (JsonString) obj3 : null;
            String str5 = jsonString6 != null ? jsonString6.value : null;
            // Only a V1 'tool' record can become a native record. Any other kind is rejected
            // because it has no provider call id, and a missing kind is echoed as an empty name.
            if (!Intrinsics.areEqual(str5, "tool")) {
                return new RejectedResult("TRANSCRIPT_V2_V1_NON_NATIVE", StringFormatter.concat("A V1 prompted '", sanitizeText(str5 == null ? "" : str5), "' record has no provider call id."));
            }
            Object obj4 = map2.get("call");
            JsonObject jsonObject = obj4 instanceof JsonObject ? (JsonObject) obj4 : null;
            if (jsonObject == null) {
                return new RejectedResult("TRANSCRIPT_V2_MISSING_FIELD", "Missing required field 'call'.");
            }
            // The V1 call details sit in a nested 'call' object, and its 'name' becomes the tool
            // key of the decoded call.
            Map map3 = MapUtils.toMap(jsonObject.fields);
            Object obj5 = map3.get("name");
            JsonString jsonString7 = obj5 instanceof JsonString ? (JsonString) obj5 : null;
            String str6 = jsonString7 != null ? jsonString7.value : null;
            if (str6 == null) {
                return new RejectedResult("TRANSCRIPT_V2_MISSING_FIELD", "Missing required field 'call.name'.");
            }
            JsonValue2 jsonValue27 = (JsonValue2) map3.get("arguments");
            if (jsonValue27 == null) {
                return new RejectedResult("TRANSCRIPT_V2_MISSING_FIELD", "Missing required field 'call.arguments'.");
            }
            if (!(jsonValue27 instanceof JsonObject)) {
                return new RejectedResult("TRANSCRIPT_V2_ARGUMENTS_NOT_OBJECT", "The V1 call 'arguments' field must be one JSON object.");
            }
            // Applies the same non-blank, 256-character bound as the V2 tool key, but with a
            // V1-specific message.
            if (StringUtils.isBlank(str6) || str6.length() > 256) {
                return new RejectedResult("TRANSCRIPT_V2_FIELD_TYPE", "The V1 'call.name' field must be a bounded non-blank tool key.");
            }
            JsonValue2 canonicalize3 = IdentityUtils.canonicalize(jsonValue27);
            if (IdentityUtils.depth(canonicalize3) > 16) {
                return new RejectedResult("PROTOCOL_DEPTH_EXCEEDED", "The V1 call arguments exceed the JSON depth limit.");
            }
            // The callId is read from the outer record, not from the nested call. It is checked
            // last, after the arguments have passed their depth limit.
            Object obj6 = map2.get("callId");
            JsonString jsonString8 = obj6 instanceof JsonString ? (JsonString) obj6 : null;
            String str7 = jsonString8 != null ? jsonString8.value : null;
            if (str7 == null) {
                return new RejectedResult("TRANSCRIPT_V2_V1_NON_NATIVE", "A V1 prompted call without a provider call id cannot become a native record.");
            }
            if (!AgentValidation.isStableProviderCallId(str7)) {
                return new RejectedResult("TRANSCRIPT_V2_CALL_ID_INVALID", "The V1 'callId' field is not a stable provider call id.");
            }
            // An upcast V1 call carries CommitCommitted.V1_UPCAST instead of V2. Its fields
            // otherwise match those of a native call.
            return new DecodedRecord(new AssistantFunctionCall(str7, str6, canonicalize3), CommitCommitted.V1_UPCAST);
        }
        // A string marker other than the V2 name is rejected with its sanitized text. This also
        // catches a V1-protocol record that has a string 'record' field.
        if (jsonString != null) {
            return new RejectedResult("TRANSCRIPT_V2_UNKNOWN_RECORD", StringFormatter.concat("Unknown transcript record marker '", sanitizeText(jsonString.value), "'."));
        }
        return new RejectedResult("TRANSCRIPT_V2_UNKNOWN_RECORD", "The record has no 'record' marker, so it is not a transcript record.");
    }

    /**
     * Returns null when every key of map is in set. Otherwise it returns a rejection naming the
     * first offending key in the map's iteration order, so at most one unknown key is reported per
     * record.
     */
    public static RejectedResult checkUnknownFields(Map map, Set set) {
        Object next;
        Iterator it = ((Iterable) map.keySet()).iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (!set.contains((String) next)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        String str = (String) next;
        if (str == null) {
            return null;
        }
        return new RejectedResult("TRANSCRIPT_V2_UNKNOWN_FIELD", StringFormatter.concat("Unexpected transcript field '", sanitizeText(str), "'; the field set is fixed."));
    }

    /**
     * Builds a transcript message whose id comes from Formatter.newId with index i and the prefix
     * 'agent-msg-'. serialize passes the current list size as i, so ids follow message positions.
     */
    public static Transcript newMessage(int i, PackageRequest role, String content) {
        return new Transcript(Formatter.newId(i, "agent-msg-"), role, content, null, 56);
    }

    /**
     * Writes the V2 shape that parseRecord reads: the marker, schemaVersion 2, the kind taken from
     * the item's type name and the callId, then either tool and arguments for a call or result for
     * an output. The finished object is canonicalized before it is returned.
     */
    public static JsonObject encodeRecord(TranscriptItem item) {
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new Pair("record", new JsonString("mca.agent.transcript.v2")));
        arrayList.add(new Pair("schemaVersion", new JsonNumber("2")));
        arrayList.add(new Pair("kind", new JsonString(item.getType().name)));
        arrayList.add(new Pair("callId", new JsonString(item.getCallId())));
        if (item instanceof AssistantFunctionCall) {
            AssistantFunctionCall assistantFunctionCall = (AssistantFunctionCall) item;
            arrayList.add(new Pair("tool", new JsonString(assistantFunctionCall.toolKey)));
            arrayList.add(new Pair("arguments", assistantFunctionCall.arguments));
        } else {
            if (!(item instanceof FunctionCallOutput)) {
                throw new q0(false);
            }
            arrayList.add(new Pair("result", ((FunctionCallOutput) item).result));
        }
        return (JsonObject) IdentityUtils.canonicalize(new JsonObject(arrayList));
    }

    /**
     * Bounds text that is echoed inside rejection messages. It keeps the first 64 characters and
     * replaces each ISO control character with a space, so 'bad\nkind' becomes 'bad kind' and a
     * 100-character value is cut to 64.
     */
    public static String sanitizeText(String str) {
        String takeFirst = StringUtils.takeFirst(64, str);
        ArrayList arrayList = new ArrayList(takeFirst.length());
        for (int i = 0; i < takeFirst.length(); i++) {
            char charAt = takeFirst.charAt(i);
            if (Character.isISOControl(charAt)) {
                charAt = ' ';
            }
            arrayList.add(Character.valueOf(charAt));
        }
        return CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
    }

    /**
     * Every precondition check throws IllegalArgumentException, so an invalid context yields no
     * transcript at all. A returned transcript starts with the system prompt at position 0 and the
     * wrapped user goal at position 1, followed by one message per entry in entry order.
     */
    @Override
    public AgentTranscript serialize(PromptedTranscriptContext promptedTranscriptContext) {
        Transcript newMessage;
        ArrayList arrayList = promptedTranscriptContext.entries;
        String str = promptedTranscriptContext.userGoal;
        String str2 = promptedTranscriptContext.systemPrompt;
        if (StringUtils.isBlank(str2)) {
            throw new IllegalArgumentException("system prompt must not be blank");
        }
        // The budget counts UTF-8 bytes, not characters. For example, 6000 three-byte characters
        // make 18000 bytes and exceed the 16384 limit even though the prompt is well under 16384
        // characters.
        byte[] bytes = str2.getBytes(Charsets.UTF_8);
        bytes.getClass();
        if (bytes.length > 16384) {
            throw new IllegalArgumentException("system prompt exceeds the 16384 byte budget");
        }
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("user goal must not be blank");
        }
        int size = arrayList.size() + 2;
        ArrayList arrayList2 = new ArrayList(size);
        arrayList2.add(newMessage(0, PackageRequest.SYSTEM, str2));
        // The goal is not sent as plain text. It is wrapped in a canonicalized JSON record with
        // record 'user_input' and serialized through the codec.
        newMessage = newMessage(1, PackageRequest.USER, this.codec.serializeProtocolValue(IdentityUtils.canonicalize(IdentityUtils.objectOf(new Pair("record", new JsonString("user_input")), new Pair("text", new JsonString(str))))));
        arrayList2.add(newMessage);
        // Each branch builds newMessage with the current list size as its index, so the first
        // entry becomes message 2, the next message 3, and so on.
        for (AgentStepResult agentStepResult : (ArrayList<AgentStepResult>) arrayList) {
            if (agentStepResult instanceof AssistantEnvelope) {
                // Assistant envelopes are capped at 65536 UTF-8 bytes and must parse as one JSON
                // object. The raw text, not a re-serialized form, becomes the message content.
                String str3 = ((AssistantEnvelope) agentStepResult).rawEnvelope;
                byte[] bytes2 = str3.getBytes(Charsets.UTF_8);
                bytes2.getClass();
                if (bytes2.length > 65536) {
                    throw new IllegalArgumentException("assistant envelope exceeds the control response budget");
                }
                JsonValue parseControlResponse = this.codec.parseControlResponse(str3);
                ParsedValue parsedValue = parseControlResponse instanceof ParsedValue ? (ParsedValue) parseControlResponse : null;
                JsonValue2 jsonValue2 = parsedValue != null ? parsedValue.value : null;
                if (!(jsonValue2 instanceof JsonObject)) {
                    throw new IllegalArgumentException("assistant envelope must be one complete JSON object");
                }
                newMessage = newMessage(arrayList2.size(), PackageRequest.ASSISTANT, str3);
            } else if (agentStepResult instanceof ToolResult) {
                // A tool result goes back as a user message: a canonicalized tool_result record
                // carrying the invocation id, the call hash, the tool key and the result value.
                int size2 = arrayList2.size();
                PackageRequest packageRequest = PackageRequest.USER;
                ToolResult toolResult = (ToolResult) agentStepResult;
                newMessage = newMessage(size2, packageRequest, this.codec.serializeProtocolValue(IdentityUtils.canonicalize(IdentityUtils.objectOf(new Pair("record", new JsonString("tool_result")), new Pair("invocationId", new JsonString(toolResult.invocationId)), new Pair("callHash", new JsonString(toolResult.callHash)), new Pair("tool", new JsonString(toolResult.toolKey)), new Pair("result", toolResult.result)))));
            } else if (agentStepResult instanceof UserAnswer) {
                // A user answer is recorded with its questionId next to the answer text in a
                // user_answer record.
                int size3 = arrayList2.size();
                PackageRequest packageRequest2 = PackageRequest.USER;
                UserAnswer userAnswer = (UserAnswer) agentStepResult;
                newMessage = newMessage(size3, packageRequest2, this.codec.serializeProtocolValue(IdentityUtils.canonicalize(IdentityUtils.objectOf(new Pair("record", new JsonString("user_answer")), new Pair("questionId", new JsonString(userAnswer.questionId)), new Pair("text", new JsonString(userAnswer.text))))));
            } else {
                // ProtocolError is the last kind handled. An entry of any type other than these
                // four step results does not produce a message.
                if (!(agentStepResult instanceof ProtocolError)) {
                    throw new q0(false);
                }
                int size4 = arrayList2.size();
                PackageRequest packageRequest3 = PackageRequest.USER;
                Pair pair = new Pair("record", new JsonString("protocol_error"));
                ProtocolError protocolError = (ProtocolError) agentStepResult;
                Pair pair2 = new Pair("errorCode", new JsonString(protocolError.errorCode));
                // The schema hint is held as JSON text and re-parsed here, so a hint that parses
                // is embedded as structured JSON rather than as an escaped string.
                String str4 = protocolError.schemaHintJson;
                JsonValue parseControlResponse2 = this.codec.parseControlResponse(str4);
                // A hint that is not valid JSON is sent as a truncated string instead.
                JsonValue2 jsonValue22 = parseControlResponse2 instanceof ParsedValue ? ((ParsedValue) parseControlResponse2).value : new JsonString(StringUtils.takeFirst(1024, str4));
                newMessage = newMessage(size4, packageRequest3, this.codec.serializeProtocolValue(IdentityUtils.canonicalize(IdentityUtils.objectOf(pair, pair2, new Pair("schemaHint", jsonValue22)))));
            }
            // Runs after whichever branch matched, so each entry adds exactly one message and
            // indices stay dense.
            arrayList2.add(newMessage);
        }
        return new AgentTranscript(arrayList2);
    }

    /**
     * Returns the string at key str only when it is a JSON string with non-whitespace content. An
     * absent key, another JSON type and a blank string all give null, and callers treat all three
     * as missing.
     */
    public static final String stringField(String str, Map map) {
        Object obj = map.get(str);
        JsonString jsonString = obj instanceof JsonString ? (JsonString) obj : null;
        String str2 = jsonString != null ? jsonString.value : null;
        if (str2 == null || StringUtils.isBlank(str2)) {
            return null;
        }
        return str2;
    }

    /**
     * Checks one workflow definition and gathers every issue into a single list. i is the
     * subworkflow nesting depth, and map holds the available definitions keyed by SubworkflowRef.
     * The result is Valid with the node ids in topological order, or Invalid with the issues in
     * the order they were found.
     */
    public ValidationResult validateDefinition(WorkflowDefinition workflowDefinition, Map map, int i) {
        Intrinsics.checkNotNullParameter(workflowDefinition, "definition");
        String definitionHash = workflowDefinition.definitionHash;
        List<WorkflowPort> inputs = workflowDefinition.inputs;
        List<WorkflowPort> outputs = workflowDefinition.outputs;
        List<WorkflowEdge> edges = workflowDefinition.edges;
        Intrinsics.checkNotNullParameter(map, "referencedDefinitions");
        ArrayList arrayList = new ArrayList();
        List<WorkflowNode> nodes = workflowDefinition.nodes;
        // Size limits are reported but do not stop the remaining checks. Ports count inputs and
        // outputs together, so 20 inputs and 13 outputs make 33 and fail.
        if (nodes.size() > 100) {
            StringFormatter.addIssue("WF_TOO_MANY_NODES", null, "A definition may declare at most 100 nodes.", arrayList);
        }
        if (edges.size() > 400) {
            StringFormatter.addIssue("WF_TOO_MANY_EDGES", null, "A definition may declare at most 400 edges.", arrayList);
        }
        if (outputs.size() + inputs.size() > 32) {
            StringFormatter.addIssue("WF_TOO_MANY_PORTS", null, "A definition may declare at most 32 ports.", arrayList);
        }
        // Depth is the only check that returns early, and it returns together with any size issues
        // already added. Each nested definition is validated with i + 1, so a definition that pins
        // itself recurses until i reaches 9. That failure then marks every enclosing level
        // invalid.
        if (i > 8) {
            arrayList.add(new WorkflowValidationIssue("WF_SUBWORKFLOW_DEPTH", null, "Subworkflow nesting exceeds 8 levels."));
            return new Invalid(arrayList);
        }
        // Indexes nodes by id in declaration order. A repeated id replaces the earlier node's
        // value but keeps its position, and each repeat is flagged once.
        final LinkedHashMap linkedHashMap = new LinkedHashMap(nodes.size());
        for (WorkflowNode workflowNode : nodes) {
            if (linkedHashMap.put(workflowNode.nodeId, workflowNode) != null) {
                StringFormatter.addIssue("WF_DUPLICATE_NODE", workflowNode.nodeId, "Node id is declared twice.", arrayList);
            }
        }
        // The set of declared output names, consulted when an output node's port is checked
        // further down.
        ArrayList outputNames = new ArrayList(CollectionUtils2.boundedCapacity(outputs, 10));
        for (WorkflowPort workflowPort : outputs) {
            outputNames.add(workflowPort.name);
        }
        Set set3 = CollectionUtils.toSet(outputNames);
        // Keeps only the first port of each name. If fewer ports survive than were declared, some
        // name repeats, and one issue is raised however many repeats there are.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = outputs.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (hashSet.add(((WorkflowPort) next).name)) {
                arrayList2.add(next);
            }
        }
        if (arrayList2.size() != outputs.size()) {
            StringFormatter.addIssue("WF_DUPLICATE_PORT", null, "Output port names must be unique.", arrayList);
        }
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = inputs.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (hashSet2.add(((WorkflowPort) next2).name)) {
                arrayList3.add(next2);
            }
        }
        if (arrayList3.size() != inputs.size()) {
            StringFormatter.addIssue("WF_DUPLICATE_PORT", null, "Input port names must be unique.", arrayList);
        }
        // Zero triggers and two triggers get the same issue. The later reachability walk relies on
        // this list holding exactly one node.
        ArrayList arrayList4 = new ArrayList();
        for (WorkflowNode workflowNode2 : nodes) {
            if (workflowNode2.type == NodeType.TRIGGER) {
                arrayList4.add(workflowNode2);
            }
        }
        if (arrayList4.size() != 1) {
            StringFormatter.addIssue("WF_TRIGGER_COUNT", null, "A definition needs exactly one trigger node.", arrayList);
        }
        // The output nodes gathered here also seed the backward dead-end walk at the end of the
        // method.
        ArrayList arrayList5 = new ArrayList();
        for (WorkflowNode workflowNode3 : nodes) {
            if (workflowNode3.type == NodeType.OUTPUT) {
                arrayList5.add(workflowNode3);
            }
        }
        if (arrayList5.isEmpty()) {
            StringFormatter.addIssue("WF_NO_OUTPUT", null, "A definition needs at least one output node.", arrayList);
        }
        // Each node's config text is parsed through the codec. A parse failure or a non-object
        // value records WF_INVALID_CONFIG and skips the type-specific checks for that node.
        for (WorkflowNode workflowNode4 : nodes) {
            String configJson = workflowNode4.configJson;
            String nodeId2 = workflowNode4.nodeId;
            JsonValue parseControlResponse3 = this.codec.parseControlResponse(configJson);
            ParsedValue parsedValue3 = parseControlResponse3 instanceof ParsedValue ? (ParsedValue) parseControlResponse3 : null;
            JsonValue2 jsonValue24 = parsedValue3 != null ? parsedValue3.value : null;
            JsonObject jsonObject3 = jsonValue24 instanceof JsonObject ? (JsonObject) jsonValue24 : null;
            Map configMap = jsonObject3 != null ? MapUtils.toMap(jsonObject3.fields) : null;
            if (configMap == null) {
                StringFormatter.addIssue("WF_INVALID_CONFIG", nodeId2, "Node config must be one JSON object.", arrayList);
            } else {
                // Branches on the node type's ordinal, and each branch's message names the kind of
                // node it checks. Ordinals 0 and 9 require no config fields here.
                switch (workflowNode4.type.ordinal()) {
                    case 0:
                    case 9:
                        break;
                    case 1:
                        if (stringField("toolKey", configMap) == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A tool node requires a toolKey.", arrayList);
                        }
                        break;
                    case 2:
                        if (stringField("goal", configMap) == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "An agent-task node requires a goal template.", arrayList);
                        }
                        break;
                    case 3: {
                        if (stringField("prompt", configMap) == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A model node requires a prompt.", arrayList);
                        }
                        // maxOutputTokens is optional, and only a value that parses as an Int is
                        // range-checked: 8192 passes, while 0 and 8193 are flagged.
                        Object obj2 = configMap.get("maxOutputTokens");
                        JsonNumber jsonNumber3 = obj2 instanceof JsonNumber ? (JsonNumber) obj2 : null;
                        String str2;
                        Integer parseIntOrNull = (jsonNumber3 == null || (str2 = jsonNumber3.literal) == null) ? null : IntegerParser.parseIntOrNull(str2);
                        if (parseIntOrNull != null) {
                            int intValue2 = parseIntOrNull.intValue();
                            if (!(1 <= intValue2 && intValue2 < 8193)) {
                                StringFormatter.addIssue("WF_CONFIG_INVALID", nodeId2, "A model node maxOutputTokens must be in 1..8192.", arrayList);
                            }
                        }
                        break;
                    }
                    case 4:
                        if (stringField("scriptRef", configMap) == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A script node requires a scriptRef.", arrayList);
                        }
                        break;
                    case 5: {
                        // An expression given as a string must be non-blank, and one given as a
                        // JSON object is parsed as an expression tree. Any other value, including
                        // no value at all, is reported.
                        JsonValue2 obj3 = (JsonValue2) configMap.get("expression");
                        if (obj3 instanceof JsonString) {
                            if (StringUtils.isBlank(((JsonString) obj3).value)) {
                                StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A condition node requires an expression.", arrayList);
                            }
                        } else if (obj3 instanceof JsonObject) {
                            final IntRef intRef = new IntRef();
                            // Hands out sequential ids while the expression tree is parsed.
                            ParseResult parse = ExpressionParser.parse((JsonObject) obj3, 0, new Function0<Integer>() {
                                @Override
                                public Integer invoke() {
                                    int current = intRef.element;
                                    intRef.element = current + 1;
                                    return Integer.valueOf(current);
                                }
                            });
                            // The parser's safeMessage is copied into the issue unchanged. A
                            // ParsedResult needs no further action here.
                            if (parse instanceof InvalidResult) {
                                StringFormatter.addIssue("WF_EXPRESSION_INVALID", nodeId2, ((InvalidResult) parse).safeMessage, arrayList);
                            } else if (!(parse instanceof ParsedResult)) {
                                throw new q0(false);
                            }
                        } else {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A condition node requires an expression (AST object or legacy string).", arrayList);
                        }
                        break;
                    }
                    case 6:
                        if (stringField("operation", configMap) == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A logic node requires an operation.", arrayList);
                        }
                        break;
                    case 7: {
                        String stringField = stringField("op", configMap);
                        // source and path are both required. op is optional, but when it is a
                        // non-blank string it must be one of the six listed operations.
                        if (stringField("source", configMap) != null && stringField("path", configMap) != null) {
                            if (stringField != null && !SetFactory.setOf(new String[]{"REGEX", "JSON", "SUB", "CONCAT", "RANDOM_INT", "RANDOM_STRING"}).contains(stringField)) {
                                StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "An extract node requires a supported op.", arrayList);
                            }
                        } else {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "An extract node requires source and path.", arrayList);
                        }
                        break;
                    }
                    case 8:
                        if (stringField("prompt", configMap) == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A wait node requires a prompt.", arrayList);
                        }
                        break;
                    case 10: {
                        // The foreach reference needs both a definition id and an items path. The
                        // version is checked separately, so both problems can be reported for the
                        // same node.
                        if (stringField("subworkflowDefinitionId", configMap) == null || stringField("itemsPath", configMap) == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A foreach node requires a pinned subworkflow and an itemsPath.", arrayList);
                        }
                        Object obj4 = configMap.get("subworkflowVersion");
                        JsonNumber jsonNumber4 = obj4 instanceof JsonNumber ? (JsonNumber) obj4 : null;
                        String str;
                        // The version must parse as a Long of at least 1, so 0, -3 or a non-number
                        // all raise the issue.
                        Long parseLongOrNull = (jsonNumber4 == null || (str = jsonNumber4.literal) == null) ? null : IntegerParser.parseLongOrNull(str);
                        if (parseLongOrNull == null || parseLongOrNull.longValue() < 1) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A foreach node requires a positive subworkflowVersion.", arrayList);
                        }
                        Object obj5 = configMap.get("maxItems");
                        JsonNumber jsonNumber5 = obj5 instanceof JsonNumber ? (JsonNumber) obj5 : null;
                        String str3;
                        // maxItems is optional. An Int outside 1..100, such as 0 or 101, is
                        // flagged.
                        Integer parseIntOrNull2 = (jsonNumber5 == null || (str3 = jsonNumber5.literal) == null) ? null : IntegerParser.parseIntOrNull(str3);
                        int intValue;
                        if (parseIntOrNull2 != null && (1 > (intValue = parseIntOrNull2.intValue()) || intValue >= 101)) {
                            StringFormatter.addIssue("WF_CONFIG_INVALID", nodeId2, "A foreach maxItems must be in 1..100.", arrayList);
                        }
                        Object obj6 = configMap.get("parallel");
                        JsonNumber jsonNumber6 = obj6 instanceof JsonNumber ? (JsonNumber) obj6 : null;
                        String str5;
                        Integer parseIntOrNull3 = (jsonNumber6 == null || (str5 = jsonNumber6.literal) == null) ? null : IntegerParser.parseIntOrNull(str5);
                        // parallel is optional. When declared, only the integer 1 is accepted
                        // (as ContainerNodeExecutor runs it; 2.0 or "2" is a wider fan-out too).
                        if (parseIntOrNull3 == null ? obj6 != null && !(obj6 instanceof app.agent5.JsonNull) : parseIntOrNull3.intValue() != 1) {
                            // An explicit JSON null counts as not declared and passes; a declared
                            // number other than the integer 1 is flagged.
                            StringFormatter.addIssue("WF_CONFIG_INVALID", nodeId2, "This slice only supports sequential foreach (parallel=1).", arrayList);
                        }
                        break;
                    }
                    case 11: {
                        // The port must name one of the declared output ports, checked against the
                        // set built from outputs.
                        String stringField2 = stringField("port", configMap);
                        if (stringField2 == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "An output node requires a port.", arrayList);
                        } else if (!set3.contains(stringField2)) {
                            StringFormatter.addIssue("WF_UNKNOWN_OUTPUT_PORT", nodeId2, "Output port is not declared.", arrayList);
                        }
                        break;
                    }
                    // A compensation node needs both a target and a toolKey here. Whether the
                    // target exists and has an allowed type is checked further down.
                    case 12:
                        if (stringField("compensates", configMap) == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A compensation node requires a compensates target.", arrayList);
                        }
                        if (stringField("toolKey", configMap) == null) {
                            StringFormatter.addIssue("WF_CONFIG_MISSING", nodeId2, "A compensation node requires a toolKey.", arrayList);
                        }
                        break;
                    default:
                        throw new q0(false);
                }
            }
        }
        // Edges whose ends are unknown or equal are reported here. They are also left out of the
        // in-degree counts below, so they do not affect the cycle check.
        for (WorkflowEdge workflowEdge : edges) {
            String fromNodeId = workflowEdge.fromNodeId;
            String toNodeId = workflowEdge.toNodeId;
            if (!linkedHashMap.containsKey(fromNodeId)) {
                StringFormatter.addIssue("WF_UNKNOWN_EDGE_ENDPOINT", fromNodeId, "Edge starts at an unknown node.", arrayList);
            }
            if (!linkedHashMap.containsKey(toNodeId)) {
                StringFormatter.addIssue("WF_UNKNOWN_EDGE_ENDPOINT", toNodeId, "Edge ends at an unknown node.", arrayList);
            }
            if (Intrinsics.areEqual(fromNodeId, toNodeId)) {
                StringFormatter.addIssue("WF_SELF_LOOP", fromNodeId, "A node must not point at itself.", arrayList);
            }
        }
        // Collects outgoing edges for each node by scanning every edge. At the size limits that is
        // 100 × 400 = 40,000 comparisons.
        for (WorkflowNode workflowNode5 : nodes) {
            ArrayList arrayList6 = new ArrayList();
            for (WorkflowEdge obj7 : edges) {
                if (Intrinsics.areEqual(obj7.fromNodeId, workflowNode5.nodeId)) {
                    arrayList6.add(obj7);
                }
            }
            NodeType type = workflowNode5.type;
            String nodeId3 = workflowNode5.nodeId;
            if (type == NodeType.CONDITION) {
                ArrayList arrayList7 = new ArrayList();
                Iterator it3 = arrayList6.iterator();
                while (it3.hasNext()) {
                    String whenLabel = ((WorkflowEdge) it3.next()).whenLabel;
                    if (whenLabel != null) {
                        arrayList7.add(whenLabel);
                    }
                }
                // A condition node needs two or more outgoing edges, all labeled, with no label
                // repeated. For example, edges labeled 'yes', 'yes' and none raise both the
                // unlabeled issue and the duplicate-label issue.
                if (arrayList6.size() < 2) {
                    StringFormatter.addIssue("WF_CONDITION_INCOMPLETE", nodeId3, "A condition node needs at least two labeled outgoing edges.", arrayList);
                }
                if (arrayList7.size() != arrayList6.size()) {
                    StringFormatter.addIssue("WF_CONDITION_UNLABELED", nodeId3, "Every condition edge must carry a route label.", arrayList);
                }
                if (CollectionUtils.distinct(arrayList7).size() != arrayList7.size()) {
                    StringFormatter.addIssue("WF_CONDITION_DUPLICATE_LABEL", nodeId3, "Condition route labels must be unique.", arrayList);
                }
            } else if (!arrayList6.isEmpty()) {
                // Other node types may not label any outgoing edge. The loop stops at the first
                // label, so each offending node gets a single issue.
                Iterator it4 = arrayList6.iterator();
                while (it4.hasNext()) {
                    if (((WorkflowEdge) it4.next()).whenLabel != null) {
                        StringFormatter.addIssue("WF_EDGE_LABEL_ON_NON_CONDITION", nodeId3, "Only a condition node may label its outgoing edges.", arrayList);
                        break;
                    }
                }
            }
        }
        // Edges are keyed by source, target and label, with a missing label keyed as an empty
        // label. The same pair with different labels is allowed, and a repeat is flagged at its
        // source node.
        HashSet hashSet3 = new HashSet();
        for (WorkflowEdge workflowEdge2 : edges) {
            String fromNodeId2 = workflowEdge2.fromNodeId;
            String toNodeId2 = workflowEdge2.toNodeId;
            String whenLabel2 = workflowEdge2.whenLabel;
            if (whenLabel2 == null) {
                whenLabel2 = "";
            }
            if (!hashSet3.add(fromNodeId2 + "->" + toNodeId2 + ":" + whenLabel2)) {
                StringFormatter.addIssue("WF_DUPLICATE_EDGE", workflowEdge2.fromNodeId, "Duplicate edge declaration.", arrayList);
            }
        }
        // Subworkflow and foreach nodes point at other definitions, and each resolved reference is
        // validated recursively at depth i + 1.
        ArrayList arrayList8 = new ArrayList();
        for (WorkflowNode obj8 : nodes) {
            NodeType type2 = obj8.type;
            if (type2 == NodeType.SUBWORKFLOW || type2 == NodeType.FOREACH) {
                arrayList8.add(obj8);
            }
        }
        for (WorkflowNode workflowNode6 : (ArrayList<WorkflowNode>) arrayList8) {
            NodeType type3 = workflowNode6.type;
            String nodeId4 = workflowNode6.nodeId;
            SubworkflowRef subworkflowRef;
            // A subworkflow node takes its reference from the node's own fields, with defaults
            // when they are null, so it is always looked up. A foreach node reads its reference
            // from config and is skipped when the id or version is absent, because the config
            // checks above already reported that.
            if (type3 == NodeType.SUBWORKFLOW) {
                String str4 = workflowNode6.subworkflowDefinitionId;
                if (str4 == null) {
                    str4 = "";
                }
                Long l = workflowNode6.subworkflowVersion;
                subworkflowRef = new SubworkflowRef(str4, l != null ? l.longValue() : 0L);
            } else {
                JsonValue parseControlResponse4 = this.codec.parseControlResponse(workflowNode6.configJson);
                ParsedValue parsedValue4 = parseControlResponse4 instanceof ParsedValue ? (ParsedValue) parseControlResponse4 : null;
                JsonValue2 jsonValue25 = parsedValue4 != null ? parsedValue4.value : null;
                JsonObject jsonObject4 = jsonValue25 instanceof JsonObject ? (JsonObject) jsonValue25 : null;
                Map configMap2 = jsonObject4 != null ? MapUtils.toMap(jsonObject4.fields) : null;
                JsonValue2 definitionIdValue = configMap2 != null ? (JsonValue2) configMap2.get("subworkflowDefinitionId") : null;
                JsonString definitionIdString = definitionIdValue instanceof JsonString ? (JsonString) definitionIdValue : null;
                String str5 = definitionIdString != null ? definitionIdString.value : null;
                if (str5 == null || StringUtils.isBlank(str5)) {
                    str5 = null;
                }
                JsonValue2 versionValue = configMap2 != null ? (JsonValue2) configMap2.get("subworkflowVersion") : null;
                JsonNumber versionNumber = versionValue instanceof JsonNumber ? (JsonNumber) versionValue : null;
                String str6 = versionNumber != null ? versionNumber.literal : null;
                Long longOrNull = str6 != null ? IntegerParser.parseLongOrNull(str6) : null;
                if (str5 == null || longOrNull == null) {
                    continue;
                }
                subworkflowRef = new SubworkflowRef(str5, longOrNull.longValue());
            }
            // The lookup needs an exact id and version. A miss is reported as unresolved, and no
            // recursion happens for that node.
            WorkflowDefinition workflowDefinition2 = (WorkflowDefinition) map.get(subworkflowRef);
            long j = subworkflowRef.version;
            String str7 = subworkflowRef.definitionId;
            if (workflowDefinition2 == null) {
                StringBuilder newStringBuilderWith = ComposeUtilsKt.newStringBuilderWith(j, "Subworkflow ", str7, "@");
                newStringBuilderWith.append(" is not pinned or not available.");
                StringFormatter.addIssue("WF_SUBWORKFLOW_UNRESOLVED", nodeId4, newStringBuilderWith.toString(), arrayList);
            } else if (validateDefinition(workflowDefinition2, map, i + 1) instanceof Invalid) {
                StringBuilder newStringBuilderWith2 = ComposeUtilsKt.newStringBuilderWith(j, "Subworkflow ", str7, "@");
                newStringBuilderWith2.append(" is invalid.");
                StringFormatter.addIssue("WF_SUBWORKFLOW_INVALID", nodeId4, newStringBuilderWith2.toString(), arrayList);
            }
        }
        // The hash is checked only when one is declared. DefinitionEncoder.encodeDefinition must
        // return exactly the declared text, or a mismatch is added.
        if ((definitionHash.length() > 0) && !DefinitionEncoder.encodeDefinition(workflowDefinition).equals(definitionHash)) {
            StringFormatter.addIssue("WF_HASH_MISMATCH", null, "The declared definition hash does not match its content.", arrayList);
        }
        // Compensation nodes are checked for an existing target of an allowed type, for one
        // compensation per target, and for staying outside the flow. hashSet4 records each target
        // already taken.
        HashSet hashSet4 = new HashSet();
        ArrayList arrayList9 = new ArrayList();
        for (WorkflowNode obj9 : nodes) {
            if (obj9.type == NodeType.COMPENSATE) {
                arrayList9.add(obj9);
            }
        }
        for (WorkflowNode workflowNode7 : (ArrayList<WorkflowNode>) arrayList9) {
            String configJson2 = workflowNode7.configJson;
            String nodeId5 = workflowNode7.nodeId;
            JsonValue parseControlResponse5 = this.codec.parseControlResponse(configJson2);
            ParsedValue parsedValue5 = parseControlResponse5 instanceof ParsedValue ? (ParsedValue) parseControlResponse5 : null;
            JsonValue2 jsonValue26 = parsedValue5 != null ? parsedValue5.value : null;
            JsonObject jsonObject6 = jsonValue26 instanceof JsonObject ? (JsonObject) jsonValue26 : null;
            Map configMap3 = jsonObject6 != null ? MapUtils.toMap(jsonObject6.fields) : null;
            JsonValue2 compensatesValue = configMap3 != null ? (JsonValue2) configMap3.get("compensates") : null;
            JsonString compensatesString = compensatesValue instanceof JsonString ? (JsonString) compensatesValue : null;
            String str9 = compensatesString != null ? compensatesString.value : null;
            if (str9 == null || StringUtils.isBlank(str9)) {
                str9 = null;
            }
            // The target must exist and must be neither a trigger nor another compensation. An
            // unknown id and a disallowed type give the same issue.
            if (str9 != null) {
                WorkflowNode targetNode = (WorkflowNode) linkedHashMap.get(str9);
                if (targetNode != null) {
                    NodeType targetType = targetNode.type;
                    if (targetType != NodeType.TRIGGER && targetType != NodeType.COMPENSATE) {
                        // A second compensation for the same target is flagged on the later
                        // compensation node, in declaration order.
                        if (!hashSet4.add(str9)) {
                            StringFormatter.addIssue("WF_COMPENSATION_DUPLICATE", nodeId5, "A node may have at most one compensation.", arrayList);
                        }
                    } else {
                        StringFormatter.addIssue("WF_COMPENSATION_TARGET", nodeId5, "A compensation must target an executable node.", arrayList);
                    }
                } else {
                    StringFormatter.addIssue("WF_COMPENSATION_TARGET", nodeId5, "A compensation must target an executable node.", arrayList);
                }
            }
            // Any edge touching a compensation node, in or out, raises one issue for that node.
            // Because such nodes carry no edges, the reachability checks leave them out.
            if (!edges.isEmpty()) {
                for (WorkflowEdge workflowEdge3 : edges) {
                    if (Intrinsics.areEqual(workflowEdge3.fromNodeId, nodeId5) || Intrinsics.areEqual(workflowEdge3.toNodeId, nodeId5)) {
                        StringFormatter.addIssue("WF_COMPENSATION_EDGE", nodeId5, "A compensation node must not be wired into the flow.", arrayList);
                        break;
                    }
                }
            }
        }
        // In-degree starts at zero for every indexed node id, in declaration order. The map is
        // presized from the node count with a floor of 16.
        Set keySet = linkedHashMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
        Iterable iterable5 = (Iterable) keySet;
        int mapCapacity = MapCapacity.mapCapacity(CollectionUtils2.boundedCapacity(iterable5, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity);
        for (Object obj10 : iterable5) {
            linkedHashMap2.put(obj10, 0);
        }
        // In-degree per node, used for Kahn's topological sort.
        final LinkedHashMap linkedHashMap3 = MapUtils.toLinkedMap(linkedHashMap2);
        // One successor list per node id, starting empty and filled from the edges below.
        int mapCapacity2 = MapCapacity.mapCapacity(CollectionUtils2.boundedCapacity(iterable5, 10));
        LinkedHashMap linkedHashMap4 = new LinkedHashMap(mapCapacity2 >= 16 ? mapCapacity2 : 16);
        for (Object obj11 : iterable5) {
            linkedHashMap4.put(obj11, new ArrayList());
        }
        final LinkedHashMap linkedHashMap5 = MapUtils.toLinkedMap(linkedHashMap4);
        // Only edges between two known, distinct nodes are counted. A repeated edge adds to the
        // same successor list and in-degree and is later decremented the same number of times, so
        // the counts still balance.
        for (WorkflowEdge workflowEdge4 : edges) {
            String fromNodeId3 = workflowEdge4.fromNodeId;
            String toNodeId3 = workflowEdge4.toNodeId;
            if (keySet.contains(fromNodeId3) && keySet.contains(toNodeId3) && !Intrinsics.areEqual(fromNodeId3, toNodeId3)) {
                ((Collection) MapUtils.listFor(fromNodeId3, linkedHashMap5)).add(toNodeId3);
                Integer num = (Integer) linkedHashMap3.get(toNodeId3);
                linkedHashMap3.put(toNodeId3, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
            }
        }
        // The queue is seeded with the zero in-degree nodes in declaration order, so the same
        // definition always yields the same ordering.
        ArrayList arrayList10 = new ArrayList();
        for (Object obj12 : iterable5) {
            Integer num2 = (Integer) linkedHashMap3.get((String) obj12);
            if (num2 != null && num2.intValue() == 0) {
                arrayList10.add(obj12);
            }
        }
        ArrayDeque arrayDeque = new ArrayDeque(arrayList10);
        ArrayList arrayList11 = new ArrayList(keySet.size());
        // Each dequeued node is appended, and each successor whose in-degree drops to zero is
        // queued. With edges T→A and A→O the order is T, A, O. Adding O→A leaves A at in-degree 1
        // after T, so only T is ordered, and 1 ≠ 3 shows a cycle.
        while (!arrayDeque.isEmpty()) {
            String str10 = (String) arrayDeque.removeFirst();
            arrayList11.add(str10);
            Iterator it7 = ((Iterable) MapUtils.listFor(str10, linkedHashMap5)).iterator();
            while (it7.hasNext()) {
                String str11 = (String) it7.next();
                Integer num3 = (Integer) linkedHashMap3.get(str11);
                int intValue3 = (num3 != null ? num3.intValue() : 0) - 1;
                linkedHashMap3.put(str11, Integer.valueOf(intValue3));
                if (intValue3 == 0) {
                    arrayDeque.addLast(str11);
                }
            }
        }
        // Nodes left out of the ordering lie on a cycle.
        List list = arrayList11.size() == keySet.size() ? arrayList11 : null;
        // Reachability runs only when no issue has been recorded, which guarantees exactly one
        // trigger, known edge endpoints and an acyclic graph.
        if (list == null) {
            StringFormatter.addIssue("WF_CYCLE", null, "The graph contains a cycle; repetition requires explicit control nodes.", arrayList);
        } else if (arrayList.isEmpty()) {
            // With no issues there is exactly one trigger, so first() always has a node to return.
            String nodeId6 = ((WorkflowNode) CollectionUtils.first(arrayList4)).nodeId;
            // Successor lists built from all edges; at this point every endpoint is a known node.
            LinkedHashMap linkedHashMap6 = new LinkedHashMap();
            for (WorkflowEdge workflowEdge5 : edges) {
                String fromNodeId4 = workflowEdge5.fromNodeId;
                Object obj13 = linkedHashMap6.get(fromNodeId4);
                if (obj13 == null) {
                    obj13 = StringFormatter.listFor(fromNodeId4, linkedHashMap6);
                }
                ((List) obj13).add(workflowEdge5.toNodeId);
            }
            // Forward walk from the trigger.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // The visited set is also the walk's result, and a node reached twice is expanded only
            // once.
            ArrayDeque arrayDeque2 = new ArrayDeque(SharedHelpers.singletonListOf(nodeId6));
            while (!arrayDeque2.isEmpty()) {
                String str12 = (String) arrayDeque2.removeFirst();
                if (linkedHashSet.add(str12)) {
                    List list2 = (List) linkedHashMap6.get(str12);
                    if (list2 != null) {
                        for (Object obj14 : list2) {
                            if (!linkedHashSet.contains((String) obj14)) {
                                arrayDeque2.addLast(obj14);
                            }
                        }
                    }
                }
            }
            // Every non-compensation node must be reached from the trigger. An isolated tool node,
            // for example, gets WF_UNREACHABLE_NODE.
            ArrayList arrayList12 = new ArrayList();
            for (WorkflowNode obj15 : nodes) {
                if (obj15.type != NodeType.COMPENSATE) {
                    arrayList12.add(obj15);
                }
            }
            for (WorkflowNode workflowNode8 : (ArrayList<WorkflowNode>) arrayList12) {
                if (!linkedHashSet.contains(workflowNode8.nodeId)) {
                    StringFormatter.addIssue("WF_UNREACHABLE_NODE", workflowNode8.nodeId, "Node is not reachable from the trigger.", arrayList);
                }
            }
            // Predecessor lists for the backward walk, which starts from all output nodes at once
            // and finds every node that has a path to some output.
            ArrayList arrayList13 = new ArrayList(CollectionUtils2.boundedCapacity(arrayList5, 10));
            Iterator it9 = arrayList5.iterator();
            while (it9.hasNext()) {
                arrayList13.add(((WorkflowNode) it9.next()).nodeId);
            }
            Set set4 = CollectionUtils.toSet(arrayList13);
            LinkedHashMap linkedHashMap7 = new LinkedHashMap();
            for (WorkflowEdge workflowEdge6 : edges) {
                String toNodeId4 = workflowEdge6.toNodeId;
                Object obj16 = linkedHashMap7.get(toNodeId4);
                if (obj16 == null) {
                    obj16 = StringFormatter.listFor(toNodeId4, linkedHashMap7);
                }
                ((List) obj16).add(workflowEdge6.fromNodeId);
            }
            // Backward walk from the output nodes.
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            ArrayDeque arrayDeque3 = new ArrayDeque((Collection) set4);
            while (!arrayDeque3.isEmpty()) {
                String str13 = (String) arrayDeque3.removeFirst();
                if (linkedHashSet2.add(str13)) {
                    List list3 = (List) linkedHashMap7.get(str13);
                    if (list3 != null) {
                        for (Object obj17 : list3) {
                            if (!linkedHashSet2.contains((String) obj17)) {
                                arrayDeque3.addLast(obj17);
                            }
                        }
                    }
                }
            }
            // A node outside the backward set has no path to any output, for example a non-output
            // node with no outgoing edge. Compensation nodes are again excluded.
            ArrayList arrayList14 = new ArrayList();
            for (WorkflowNode obj18 : nodes) {
                if (obj18.type != NodeType.COMPENSATE) {
                    arrayList14.add(obj18);
                }
            }
            for (WorkflowNode workflowNode9 : (ArrayList<WorkflowNode>) arrayList14) {
                if (!linkedHashSet2.contains(workflowNode9.nodeId)) {
                    StringFormatter.addIssue("WF_DEAD_END", workflowNode9.nodeId, "Node cannot reach any output node.", arrayList);
                }
            }
        }
        // Valid is returned only when the issue list is empty, and list then holds every node id
        // in topological order. Otherwise Invalid carries all issues in the order they were found.
        return arrayList.isEmpty() ? new Valid(list == null ? EmptyList.INSTANCE : list) : new Invalid(arrayList);
    }

    /**
     * Uses the supplied codec directly instead of constructing one from a variant.
     */
    public AgentWorkflowProtocol(McpJsonCodec mcpJsonCodec) {
        this.codec = mcpJsonCodec;
    }
}
