/*
 * Validates and imports a ComfyUI API-format workflow JSON string, or, when kind is non-zero,
 * parses the same text with MarkdownParser.parseBlocks. The import path checks the UTF-8 size and
 * then parses the JSON. It checks the top-level shape, then validates each node's id, class_type,
 * _meta and inputs against ComfyNodeCatalog, collecting PendingIssue entries in one list. It then
 * checks the link graph as a whole: cycles, dangling references, output indexes, allowed source
 * classes and the SaveVideo root. Any ERROR issue yields Rejected; otherwise a Parsed graph,
 * tagged with a SHA-256 hash of the input, goes through GraphBuilder and MathUtils.buildWorkflow
 * to become Ready or RejectedWithDiagnostics.
 */
package compile.outcome;

import androidx.media3.common.audio.k_2;
import androidx.media3.exoplayer.q0;

import builders.MathUtils;

import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import kotlin.collections.EmptyList;
import app.task.MapCapacity;
import app.task.MapUtils;
import app.task.SetFactory;
import app.task.StringQueue;
import collections.WarningUtils;

import comfy.model.ArrayValue;
import comfy.model.ComfyApiGraph;
import comfy.model.ComfyApiNode;
import comfy.model.ComfyNodeCatalog;
import comfy.model.ComfyNodeSpec;
import comfy.model.GraphParseException;
import comfy.model.InputSpec;
import comfy.model.InputValue;
import comfy.model.JsonNull;
import comfy.model.JsonValue;
import comfy.model.Link;
import comfy.model.Literal;
import comfy.model.NodeValidation;
import comfy.model.NumberValue;
import comfy.model.ObjectValue;
import comfy.model.Parsed;
import comfy.model.PendingIssue;
import comfy.model.Rejected;
import comfy.model.SpecPathException;
import comfy.model.StringValue;

import continuations.Continuation;

import kotlin.Unit;

import app.ui.compose.CoroutineScope;

import app.tasks.Formatter;

import app.runtime3.StringFormatter;

import app.callbacks.BinaryFunction;

import app.util.GraphBuilder;

import intrinsics.Intrinsics;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import labels.BooleanLabelAppender;

import app.agent.ui2.MappingLambda;

import app.importer.SharedHelpers;

import app.chat3.MarkdownParser;

import app.metadata.MetadataUtils;

import outcomes.ParseResult;

import app.work.CursorUtil;

import results.ResultUtils;

import lambdas.SuspendLambda;

import strings.HashUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.Charsets;
import text.StringUtils;

import app.localapi.Utils;

import video.model.DownloadError;
import video.model.Ready;
import video.model.RejectedWithDiagnostics;
import video.model.Severity;
import video.model.VideoImportDiagnostic;
import video.model.VideoWorkflowDocument;
import video.model.VideoWorkflowIssue;

/**
 * One class serves two coroutine bodies, selected by kind. Each call through invoke runs on a
 * fresh copy made by create, so the fields are only read after construction.
 */
public final class ApiPromptParser extends SuspendLambda implements BinaryFunction {
    /**
     * Zero selects the workflow import body. Every other value takes the default branches, which
     * parse markdown.
     */
    public final int kind;
    /**
     * The raw input text. The import body size-checks it, parses it, hashes it and passes it to
     * buildWorkflow. The other body passes it as the first argument of parseBlocks.
     */
    public final String json;
    /**
     * The import body stores this in the ComfyApiGraph next to the hash. The other body passes it
     * as the second argument of parseBlocks.
     */
    public final String label;

    /**
     * The arity 2 passed to super matches invoke(scope, continuation). Note the parameter order:
     * str becomes json and str2 becomes label.
     */
    public ApiPromptParser(String str, String str2, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        json = str;
        label = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument obj is not kept. Each branch copies json and label into a new
        // instance bound to completion. A non-zero kind is normalised to 1, which still selects
        // the same default branches.
        switch (kind) {
            case 0:
                String str = label;
                return new ApiPromptParser(json, str, completion, 0);
            default:
                String str2 = label;
                return new ApiPromptParser(json, str2, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The two branches are identical. Each casts the arguments, builds a copy with create and
        // starts it with Unit as the resume value.
        switch (kind) {
            case 0:
                return ((ApiPromptParser) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ApiPromptParser) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any Throwable raised below is passed to sneakyThrow and rethrown as it is, including
        // checked ones such as a failure from MessageDigest.getInstance.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = kind;
            String str = label;
            String str2 = json;
            switch (i) {
                case 0:
                    // Following the coroutine resume convention, a failure carried in obj is
                    // rethrown before any work starts.
                    ResultUtils.throwOnFailure(obj);
                    // The size is measured in UTF-8 bytes, not chars. The limit 4194304 is 4 ×
                    // 1024 × 1024. For example, 2,000,000 CJK characters take 3 bytes each, which
                    // is 6,000,000 bytes, so they are rejected even though length() is only
                    // 2,000,000.
                    byte[] bytes = str2.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
                    if (bytes.length > 4194304) {
                        DownloadError downloadError = DownloadError.INPUT_TOO_LARGE;
                        Severity severity = Severity.ERROR;
                        // This returns directly and skips the parse block. The single ERROR
                        // diagnostic has no node id and uses the path "file".
                        return new RejectedWithDiagnostics(downloadError, SharedHelpers.singletonListOf(new VideoImportDiagnostic(severity, null, "file", "\u5bfc\u5165\u6587\u4ef6\u8d85\u8fc7 4 MiB \u4e0a\u9650")));
                    }
                    Set set = NodeValidation.RESERVED_KEYS;
                    ParseResult parsed;
                    // Every way out of this block assigns parsed exactly once: either break parse
                    // after a JSON error or the end of the if/else chain. So afterwards parsed is
                    // a Rejected or a Parsed.
                    parse: {
                        JsonValue parsedJson;
                        try {
                            parsedJson = CursorUtil.parseJson(str2);
                        } catch (SpecPathException e) {
                            DownloadError downloadError2;
                            // The code is chosen by the ordinal of the failure origin. Ordinals
                            // 1–3 map to INPUT_TOO_LARGE, and 0 and 4–7 map to INPUT_INVALID.
                            // Reordering that enum would silently change this mapping.
                            switch (e.origin.ordinal()) {
                                case 0:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    downloadError2 = DownloadError.INPUT_INVALID;
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                    downloadError2 = DownloadError.INPUT_TOO_LARGE;
                                    break;
                                default:
                                    throw new q0(false);
                            }
                            Severity severity2 = Severity.ERROR;
                            String message = e.getMessage();
                            // Used when the exception has no message. The exception's path becomes
                            // the diagnostic path, so the location of the parse failure is kept.
                            if (message == null) {
                                message = "JSON parse failed";
                            }
                            parsed = new Rejected(downloadError2, SharedHelpers.singletonListOf(new VideoImportDiagnostic(severity2, null, e.path, message)));
                            break parse;
                        }
                        // A top level that is not an object, such as an array or a bare number, is
                        // rejected before any node checks.
                        if (!(parsedJson instanceof ObjectValue)) {
                            parsed = NodeValidation.rejected(DownloadError.INPUT_INVALID, "API format \u9876\u5c42\u5fc5\u987b\u662f\u5bf9\u8c61\uff08nodeId \u2192 {class_type, inputs}\uff09\uff1b\u82e5\u8fd9\u662f UI format\uff0c\u8bf7\u5bfc\u51fa API format");
                        } else {
                            LinkedHashMap linkedHashMap = ((ObjectValue) parsedJson).fields;
                            // A top-level "nodes" or "links" array is taken to be the UI export
                            // format. Checking this first gives one clear rejection instead of a
                            // list of per-node errors for keys like "nodes".
                            if (linkedHashMap.get("nodes") instanceof ArrayValue) {
                                parsed = NodeValidation.rejected(DownloadError.INPUT_INVALID, "\u68c0\u6d4b\u5230 ComfyUI UI format\uff08nodes/links\uff09\uff1b\u8bf7\u5bfc\u51fa API format \u540e\u518d\u5bfc\u5165");
                            } else if (linkedHashMap.get("links") instanceof ArrayValue) {
                                parsed = NodeValidation.rejected(DownloadError.INPUT_INVALID, "\u68c0\u6d4b\u5230 ComfyUI UI format\uff08nodes/links\uff09\uff1b\u8bf7\u5bfc\u51fa API format \u540e\u518d\u5bfc\u5165");
                            } else if (linkedHashMap.isEmpty()) {
                                parsed = NodeValidation.rejected(DownloadError.INPUT_INVALID, "API format \u5bf9\u8c61\u4e3a\u7a7a\uff0c\u6ca1\u6709\u8282\u70b9");
                            } else if (linkedHashMap.size() > 128) {
                                parsed = NodeValidation.rejected(DownloadError.INPUT_TOO_LARGE, "\u8282\u70b9\u6570 " + linkedHashMap.size() + " \u8d85\u8fc7\u4e0a\u9650 128");
                            } else {
                                // arrayList collects PendingIssue entries from every check below.
                                // arrayList2 holds the accepted ComfyApiNode objects in input
                                // order. i2 counts accepted links across the whole graph, and z
                                // records that the link-limit error was already added.
                                ArrayList arrayList = new ArrayList();
                                ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
                                int i2 = 0;
                                boolean z = false;
                                // Every node that is fully handled, whether accepted or rejected,
                                // ends with continue nodes. Only a bad id falls out of the inner
                                // loop to the shared id error at the bottom of the loop body.
                                nodes:
                                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                                    String str3 = (String) entry.getKey();
                                    JsonValue jsonValue = (JsonValue) entry.getValue();
                                    // An id must be 1 to 128 chars. An empty or longer id skips
                                    // the character scan and goes straight to the shared id error.
                                    if (str3.length() > 0 && str3.length() <= 128) {
                                        int i3 = 0;
                                        // The scan ends in one of two ways. If the index reaches
                                        // the end without finding a control char, the whole node
                                        // body is validated inside the first if. Otherwise break
                                        // leaves the loop and the id error is recorded.
                                        while (true) {
                                            if (i3 >= str3.length()) {
                                                // A node value that is not an object gets
                                                // WORKFLOW_INVALID, and the node is not built.
                                                if (jsonValue instanceof ObjectValue) {
                                                    LinkedHashMap linkedHashMap2 = ((ObjectValue) jsonValue).fields;
                                                    JsonValue jsonValue2 = (JsonValue) linkedHashMap2.get("class_type");
                                                    // class_type must be a non-empty string. A missing,
                                                    // non-string or empty value takes the else branch
                                                    // with WORKFLOW_TYPE_MISMATCH. A value that is too
                                                    // long or contains a control char gets INPUT_INVALID
                                                    // instead.
                                                    StringValue stringValue = jsonValue2 instanceof StringValue ? (StringValue) jsonValue2 : null;
                                                    String str4 = stringValue != null ? stringValue.value : null;
                                                    if (str4 != null && str4.length() != 0) {
                                                        // A class_type over 128 chars skips the scan and
                                                        // falls through to the INPUT_INVALID error below.
                                                        if (str4.length() <= 128) {
                                                            int i5 = 0;
                                                            while (true) {
                                                                if (i5 >= str4.length()) {
                                                                    List list = ComfyNodeCatalog.nodeSpecs;
                                                                    // The lookup uses the exact class_type string. An
                                                                    // unknown type is reported and the node is dropped
                                                                    // from arrayList2, so later links that point to it
                                                                    // are reported as references to a missing node.
                                                                    ComfyNodeSpec nodeSpec = (ComfyNodeSpec) ComfyNodeCatalog.nodeSpecsByName.get(str4);
                                                                    if (nodeSpec == null) {
                                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_UNSUPPORTED_NODE, str3, str3, StringFormatter.concat("class_type '", str4, "' \u4e0d\u5728\u56fa\u5b9a\u652f\u6301\u96c6\u5408\u5185"));
                                                                        continue nodes;
                                                                    }
                                                                    // Every node-level key outside RESERVED_KEYS gets an
                                                                    // error, but validation goes on and the node can
                                                                    // still be built.
                                                                    for (String str5 : (Set<String>) linkedHashMap2.keySet()) {
                                                                        if (!NodeValidation.RESERVED_KEYS.contains(str5)) {
                                                                            NodeValidation.addError(arrayList, DownloadError.WORKFLOW_INVALID, str3, StringFormatter.concatThree(str3, ".", str5), Formatter.format("class_type '", str4, "' \u4e0d\u652f\u6301\u8282\u70b9\u5b57\u6bb5 '", str5, "'"));
                                                                        }
                                                                    }
                                                                    // _meta is optional. If it is present, it must be an
                                                                    // object. The title is read only when _meta is an
                                                                    // object and its title is a string; otherwise the
                                                                    // node's title stays null.
                                                                    JsonValue jsonValue3 = (JsonValue) linkedHashMap2.get("_meta");
                                                                    if (jsonValue3 != null && !(jsonValue3 instanceof ObjectValue)) {
                                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, str3.concat("._meta"), "_meta \u5fc5\u987b\u662f\u5bf9\u8c61");
                                                                    }
                                                                    ObjectValue objectValue2 = jsonValue3 instanceof ObjectValue ? (ObjectValue) jsonValue3 : null;
                                                                    JsonValue jsonValue4 = objectValue2 != null ? (JsonValue) objectValue2.fields.get("title") : null;
                                                                    StringValue stringValue2 = jsonValue4 instanceof StringValue ? (StringValue) jsonValue4 : null;
                                                                    String str6 = stringValue2 != null ? stringValue2.value : null;
                                                                    // An inputs value that is missing or not an object
                                                                    // ends this node without building it.
                                                                    JsonValue jsonValue5 = (JsonValue) linkedHashMap2.get("inputs");
                                                                    if (!(jsonValue5 instanceof ObjectValue)) {
                                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, str3.concat(".inputs"), StringFormatter.concat("class_type '", str4, "' \u7f3a\u5c11\u5bf9\u8c61 inputs"));
                                                                        continue nodes;
                                                                    }
                                                                    // Accepted inputs in input order. Each value is
                                                                    // either a Literal or a Link.
                                                                    LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                                                                    for (Map.Entry entry2 : (Set<Map.Entry>) ((ObjectValue) jsonValue5).fields.entrySet()) {
                                                                        String str7 = (String) entry2.getKey();
                                                                        JsonValue jsonValue6 = (JsonValue) entry2.getValue();
                                                                        Intrinsics.checkNotNullParameter("name", str7);
                                                                        // Unknown input names are reported and not stored. A
                                                                        // JsonNull value is neither stored nor reported, so
                                                                        // a required input given as null is later reported
                                                                        // as missing.
                                                                        InputSpec inputSpec = (InputSpec) nodeSpec.inputsByName.get(str7);
                                                                        if (inputSpec == null) {
                                                                            NodeValidation.addError(arrayList, DownloadError.WORKFLOW_UNSUPPORTED_NODE, str3, StringFormatter.concatThree(str3, ".inputs.", str7), Formatter.format("class_type '", str4, "' \u4e0d\u652f\u6301\u8f93\u5165 '", str7, "'"));
                                                                        } else if (!(jsonValue6 instanceof JsonNull)) {
                                                                            // The spec kind ordinal picks the check. 0 expects a
                                                                            // string, 1 an integer, 2 any number, and 3 a
                                                                            // [nodeId, outputIndex] reference.
                                                                            switch (inputSpec.kind.ordinal()) {
                                                                                case 0:
                                                                                    if (!(jsonValue6 instanceof StringValue)) {
                                                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, StringFormatter.concatThree(str3, ".inputs.", str7), NodeValidation.typeMismatchMessage(str7, "string", jsonValue6));
                                                                                    } else {
                                                                                        linkedHashMap3.put(str7, new Literal(jsonValue6));
                                                                                    }
                                                                                    break;
                                                                                case 1:
                                                                                    NumberValue numberValue = jsonValue6 instanceof NumberValue ? (NumberValue) jsonValue6 : null;
                                                                                    // Only a NumberValue with kind 0 is accepted here.
                                                                                    // Any other NumberValue, and any non-number, is
                                                                                    // reported with the "integer" label.
                                                                                    if (numberValue != null && numberValue.kind == 0) {
                                                                                        linkedHashMap3.put(str7, new Literal(numberValue));
                                                                                    } else {
                                                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, StringFormatter.concatThree(str3, ".inputs.", str7), NodeValidation.typeMismatchMessage(str7, "integer", jsonValue6));
                                                                                    }
                                                                                    break;
                                                                                case 2:
                                                                                    // Unlike the integer case, this accepts a
                                                                                    // NumberValue of any kind.
                                                                                    if (!(jsonValue6 instanceof NumberValue)) {
                                                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, StringFormatter.concatThree(str3, ".inputs.", str7), NodeValidation.typeMismatchMessage(str7, "number", jsonValue6));
                                                                                    } else {
                                                                                        linkedHashMap3.put(str7, new Literal(jsonValue6));
                                                                                    }
                                                                                    break;
                                                                                case 3:
                                                                                    // The path is built once and reused by every error
                                                                                    // in this reference case.
                                                                                    String concatThree = StringFormatter.concatThree(str3, ".inputs.", str7);
                                                                                    Link link;
                                                                                    if (!(jsonValue6 instanceof ArrayValue)) {
                                                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, concatThree, MetadataUtils.concatStrings("input '", str7, "' \u671f\u671b [nodeId, outputIndex] \u5f15\u7528\uff0c\u6536\u5230 ", NodeValidation.describeJsonType(jsonValue6)));
                                                                                        link = null;
                                                                                    } else {
                                                                                        ArrayList arrayList3 = ((ArrayValue) jsonValue6).items;
                                                                                        // A reference must have exactly two elements, for
                                                                                        // example ["4", 0]. Both ["4"] and ["4", 0, 1] are
                                                                                        // rejected.
                                                                                        if (arrayList3.size() != 2) {
                                                                                            NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, concatThree, StringFormatter.concat("input '", str7, "' \u7684\u5f15\u7528\u5fc5\u987b\u662f\u4e8c\u5143\u6570\u7ec4 [nodeId, outputIndex]"));
                                                                                            link = null;
                                                                                        } else {
                                                                                            Object jsonValue7 = arrayList3.get(0);
                                                                                            StringValue stringValue3 = jsonValue7 instanceof StringValue ? (StringValue) jsonValue7 : null;
                                                                                            String str8 = stringValue3 != null ? stringValue3.value : null;
                                                                                            // The first element must be a non-empty string, so
                                                                                            // [4, 0] is rejected. Whether the target exists is
                                                                                            // only checked after all nodes are known.
                                                                                            if (str8 != null && str8.length() != 0) {
                                                                                                Object jsonValue8 = arrayList3.get(1);
                                                                                                NumberValue numberValue2 = jsonValue8 instanceof NumberValue ? (NumberValue) jsonValue8 : null;
                                                                                                if (numberValue2 != null && numberValue2.kind == 0) {
                                                                                                    long j = numberValue2.value;
                                                                                                    // 2147483648 is 2^31, so the index must be between 0
                                                                                                    // and Integer.MAX_VALUE, and the cast to int cannot
                                                                                                    // overflow. For example, -1 and 3000000000 are both
                                                                                                    // rejected.
                                                                                                    if (0L <= j && j < 2147483648L) {
                                                                                                        link = new Link(str8, (int) j);
                                                                                                    } else {
                                                                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, concatThree, StringFormatter.concat("input '", str7, "' \u7684\u5f15\u7528\u7b2c\u4e8c\u4e2a\u5143\u7d20\u5fc5\u987b\u662f\u975e\u8d1f\u6574\u6570 outputIndex"));
                                                                                                        link = null;
                                                                                                    }
                                                                                                } else {
                                                                                                    NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, concatThree, StringFormatter.concat("input '", str7, "' \u7684\u5f15\u7528\u7b2c\u4e8c\u4e2a\u5143\u7d20\u5fc5\u987b\u662f\u975e\u8d1f\u6574\u6570 outputIndex"));
                                                                                                    link = null;
                                                                                                }
                                                                                            } else {
                                                                                                NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, concatThree, StringFormatter.concat("input '", str7, "' \u7684\u5f15\u7528\u7b2c\u4e00\u4e2a\u5143\u7d20\u5fc5\u987b\u662f\u8282\u70b9 id \u5b57\u7b26\u4e32"));
                                                                                                link = null;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // i2 counts links for the whole graph, not per node.
                                                                                    // The 513th accepted link adds the error, and links
                                                                                    // after it are still stored.
                                                                                    if (link != null) {
                                                                                        linkedHashMap3.put(str7, link);
                                                                                        i2++;
                                                                                        // The reference limit is reported only once per graph.
                                                                                        if (i2 > 512 && !z) {
                                                                                            NodeValidation.addError(arrayList, DownloadError.INPUT_TOO_LARGE, str3, StringFormatter.concatThree(str3, ".inputs.", str7), "\u5f15\u7528\u6570\u91cf\u8d85\u8fc7\u4e0a\u9650 512");
                                                                                            z = true;
                                                                                        }
                                                                                    }
                                                                                    break;
                                                                                default:
                                                                                    throw new q0(false);
                                                                            }
                                                                        }
                                                                    }
                                                                    // This check runs against the stored inputs, after
                                                                    // the input loop. A required input that was rejected
                                                                    // for its type, or given as null, is therefore also
                                                                    // reported as missing.
                                                                    for (InputSpec inputSpec2 : (List<InputSpec>) nodeSpec.inputs) {
                                                                        if (inputSpec2.required && !linkedHashMap3.containsKey(inputSpec2.name)) {
                                                                            NodeValidation.addError(arrayList, DownloadError.WORKFLOW_INVALID, str3, StringFormatter.concatThree(str3, ".inputs.", inputSpec2.name), Formatter.format("class_type '", str4, "' \u7f3a\u5c11\u5fc5\u9700\u8f93\u5165 '", inputSpec2.name, "'"));
                                                                        }
                                                                    }
                                                                    // The node is built even if it collected field or
                                                                    // input errors. It only needs a known class_type and
                                                                    // an object inputs. The graph checks below run on
                                                                    // every node built here.
                                                                    arrayList2.add(new ComfyApiNode(str3, str4, linkedHashMap3, str6));
                                                                    continue nodes;
                                                                }
                                                                // Control characters are not allowed in class_type.
                                                                if (Intrinsics.compare(str4.charAt(i5), 32) < 0) {
                                                                    break;
                                                                }
                                                                i5++;
                                                            }
                                                        }
                                                        // Reached for a class_type longer than 128 chars, or
                                                        // after the scan breaks on a control char.
                                                        NodeValidation.addError(arrayList, DownloadError.INPUT_INVALID, str3, str3.concat(".class_type"), "class_type \u5fc5\u987b\u4e0d\u8d85\u8fc7 128 \u5b57\u7b26\u4e14\u4e0d\u542b\u63a7\u5236\u5b57\u7b26");
                                                    } else {
                                                        // The message shortens ids over 64 chars with
                                                        // StringUtils.truncate(64, ...) plus "...". The
                                                        // diagnostic path still uses the full id.
                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, str3, str3.concat(".class_type"), StringFormatter.concat("\u8282\u70b9 '", str3.length() <= 64 ? str3 : StringUtils.truncate(64, str3).concat("..."), "' \u7f3a\u5c11\u5b57\u7b26\u4e32 class_type"));
                                                    }
                                                } else {
                                                    NodeValidation.addError(arrayList, DownloadError.WORKFLOW_INVALID, str3, str3, StringFormatter.concat("\u8282\u70b9 '", str3.length() <= 64 ? str3 : StringUtils.truncate(64, str3).concat("..."), "' \u5fc5\u987b\u662f\u5bf9\u8c61"));
                                                }
                                                continue nodes;
                                            }
                                            // Control characters are not allowed in node ids.
                                            if (Intrinsics.compare(str3.charAt(i3), 32) < 0) {
                                                break;
                                            }
                                            i3++;
                                        }
                                    }
                                    // Shared id error for an empty id, an id longer than 128
                                    // chars, or an id containing a control char.
                                    NodeValidation.addError(arrayList, DownloadError.INPUT_INVALID, str3, str3, "\u8282\u70b9 id \u5fc5\u987b\u975e\u7a7a\u3001\u4e0d\u8d85\u8fc7 128 \u5b57\u7b26\u4e14\u4e0d\u542b\u63a7\u5236\u5b57\u7b26");
                                }
                                // A map from id to node, used to resolve references. The ids are
                                // unique because they come from the keys of one JSON object. The
                                // capacity is at least 16.
                                int capacity = MapCapacity.capacity(CollectionUtils2.sizeOrDefault(arrayList2, 10));
                                LinkedHashMap linkedHashMap4 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                                for (Object obj2 : arrayList2) {
                                    linkedHashMap4.put(((ComfyApiNode) obj2).id, obj2);
                                }
                                // Ids of the built nodes in input order. They seed the in-degree
                                // map and fix the order in which nodes are listed in a cycle
                                // report.
                                ArrayList list2 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList2, 10));
                                for (ComfyApiNode comfyApiNode : (ArrayList<ComfyApiNode>) arrayList2) {
                                    list2.add(comfyApiNode.id);
                                }
                                // The graph analysis is skipped when no node was built. The
                                // SaveVideo check below still runs and reports the missing root.
                                if (!list2.isEmpty()) {
                                    int capacity2 = MapCapacity.capacity(CollectionUtils2.sizeOrDefault(list2, 10));
                                    Map map = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
                                    for (Object obj3 : list2) {
                                        map.put(obj3, 0);
                                    }
                                    // In-degree per node, counted over links between known nodes.
                                    LinkedHashMap linkedMap = MapUtils.toLinkedMap(map);
                                    HashMap hashMap = new HashMap();
                                    for (ComfyApiNode comfyApiNode : (ArrayList<ComfyApiNode>) arrayList2) {
                                        String str9 = comfyApiNode.id;
                                        for (InputValue inputValue : (Collection<InputValue>) comfyApiNode.inputs.values()) {
                                            Link link2 = inputValue instanceof Link ? (Link) inputValue : null;
                                            if (link2 != null && linkedMap.containsKey(link2.nodeId)) {
                                                List list3 = (List) hashMap.get(link2.nodeId);
                                                if (list3 == null) {
                                                    list3 = new ArrayList();
                                                    hashMap.put(link2.nodeId, list3);
                                                }
                                                list3.add(str9);
                                                Integer num = (Integer) linkedMap.get(str9);
                                                linkedMap.put(str9, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                                            }
                                        }
                                    }
                                    // Kahn's algorithm: nodes that never reach in-degree 0 lie on a cycle.
                                    StringQueue stringQueue = new StringQueue();
                                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedMap.entrySet()) {
                                        String str10 = (String) entry3.getKey();
                                        if (((Number) entry3.getValue()).intValue() == 0) {
                                            stringQueue.addLast(str10);
                                        }
                                    }
                                    int visited = 0;
                                    // Each node taken from the queue lowers the count of each of
                                    // its consumers by one. A consumer joins the queue when its
                                    // count reaches 0. For example, with A→B and B→C, A is visited
                                    // first, then B, then C, so visited reaches 3.
                                    while (!stringQueue.isEmpty()) {
                                        String str11 = (String) stringQueue.removeFirst();
                                        visited++;
                                        List list4 = (List) hashMap.get(str11);
                                        if (list4 == null) {
                                            list4 = EmptyList.INSTANCE;
                                        }
                                        for (String str12 : (List<String>) list4) {
                                            Integer num2 = (Integer) linkedMap.get(str12);
                                            int intValue = (num2 != null ? num2.intValue() : 0) - 1;
                                            linkedMap.put(str12, Integer.valueOf(intValue));
                                            if (intValue == 0) {
                                                stringQueue.addLast(str12);
                                            }
                                        }
                                    }
                                    // When fewer nodes were visited than built, every node left
                                    // with a positive in-degree is listed. With A→B, B→A and B→C,
                                    // no node starts at 0, so A, B and C are all listed, C
                                    // included.
                                    if (visited != arrayList2.size()) {
                                        ArrayList arrayList3 = new ArrayList();
                                        for (Object obj4 : list2) {
                                            Integer num3 = (Integer) linkedMap.get((String) obj4);
                                            if ((num3 != null ? num3.intValue() : 0) > 0) {
                                                arrayList3.add(obj4);
                                            }
                                        }
                                        List list5 = CollectionUtils.toList(arrayList3);
                                        // One error covers the whole set. Its node id is the first
                                        // listed id, its path joins the ids with ",", and the
                                        // message joins them with ", ".
                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_CYCLE, (String) CollectionUtils.firstOrNull(list5), CollectionUtils.joinToString(list5, ",", null, null, null, 62), Utils.concatTwo("\u56fe\u5305\u542b\u73af\uff1a", CollectionUtils.joinToString(list5, ", ", null, null, null, 62)));
                                    }
                                }
                                // A second pass over the built nodes checks each stored Link
                                // against its target node and the input's spec.
                                for (ComfyApiNode comfyApiNode2 : (ArrayList<ComfyApiNode>) arrayList2) {
                                    ComfyNodeSpec nodeSpec2 = (ComfyNodeSpec) ComfyNodeCatalog.nodeSpecsByName.get(comfyApiNode2.classType);
                                    if (nodeSpec2 != null) {
                                        for (Map.Entry entry4 : (Set<Map.Entry>) comfyApiNode2.inputs.entrySet()) {
                                            String str12 = (String) entry4.getKey();
                                            InputValue inputValue2 = (InputValue) entry4.getValue();
                                            Link link3 = inputValue2 instanceof Link ? (Link) inputValue2 : null;
                                            if (link3 != null) {
                                                String str13 = link3.nodeId;
                                                int i4 = link3.outputIndex;
                                                String concatThree2 = StringFormatter.concatThree(comfyApiNode2.id, "/inputs/", str12);
                                                ComfyApiNode comfyApiNode3 = (ComfyApiNode) linkedHashMap4.get(str13);
                                                // The target may never have existed, or it may have
                                                // been dropped earlier for an unknown class_type, a
                                                // bad inputs value or a bad id.
                                                if (comfyApiNode3 == null) {
                                                    NodeValidation.addError(arrayList, DownloadError.WORKFLOW_INVALID, comfyApiNode2.id, concatThree2, Formatter.format("input '", str12, "' \u5f15\u7528\u4e86\u4e0d\u5b58\u5728\u7684\u8282\u70b9 '", str13, "'"));
                                                } else {
                                                    // A self-link also keeps the node's in-degree above
                                                    // 0, so such a node gets both this error and the
                                                    // graph-wide cycle error.
                                                    if (comfyApiNode3.id.equals(comfyApiNode2.id)) {
                                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_CYCLE, comfyApiNode2.id, concatThree2, Formatter.format("\u8282\u70b9 '", comfyApiNode2.id, "' \u7684\u8f93\u5165 '", str12, "' \u81ea\u5f15\u7528"));
                                                    }
                                                    // For a target found in the id map this lookup
                                                    // always succeeds, because only nodes with a
                                                    // catalogued class_type are built.
                                                    ComfyNodeSpec nodeSpec3 = (ComfyNodeSpec) ComfyNodeCatalog.nodeSpecsByName.get(comfyApiNode3.classType);
                                                    if (nodeSpec3 != null) {
                                                        List list6 = nodeSpec3.outputNames;
                                                        // outputIndex must be less than the number of target
                                                        // outputs. For example, a target with 2 outputs
                                                        // accepts indexes 0 and 1, and index 2 is reported.
                                                        if (i4 >= list6.size()) {
                                                            NodeValidation.addError(arrayList, DownloadError.WORKFLOW_TYPE_MISMATCH, comfyApiNode2.id, concatThree2, BooleanLabelAppender.appendLabel(i4, " \u8d8a\u754c", StringFormatter.concatWithCount(list6.size(), "\u8282\u70b9 '", comfyApiNode3.id, "' \u53ea\u6709 ", " \u4e2a\u8f93\u51fa\uff0coutputIndex=")));
                                                        }
                                                        Intrinsics.checkNotNullParameter("name", str12);
                                                        InputSpec inputSpec3 = (InputSpec) nodeSpec2.inputsByName.get(str12);
                                                        // An empty sourceClassTypes set means any source
                                                        // class is allowed. Otherwise the target's class
                                                        // must be in the set.
                                                        if (inputSpec3 != null && !inputSpec3.sourceClassTypes.isEmpty() && !inputSpec3.sourceClassTypes.contains(comfyApiNode3.classType)) {
                                                            DownloadError downloadError2 = DownloadError.WORKFLOW_TYPE_MISMATCH;
                                                            String str14 = comfyApiNode2.id;
                                                            StringBuilder buildMessage = HashUtils.buildMessage("input '", str12, "' \u4e0d\u80fd\u8fde\u63a5 '", comfyApiNode3.classType, "'\uff1b\u5141\u8bb8 ");
                                                            buildMessage.append(CollectionUtils.toList(inputSpec3.sourceClassTypes));
                                                            NodeValidation.addError(arrayList, downloadError2, str14, concatThree2, buildMessage.toString());
                                                        }
                                                        // With no entry for the target's class, any index
                                                        // that passed the bounds check is allowed. With an
                                                        // entry, only the listed indexes are allowed.
                                                        Set set2 = inputSpec3 != null ? (Set) inputSpec3.sourceOutputIndexes.get(comfyApiNode3.classType) : null;
                                                        if (set2 != null && !set2.contains(Integer.valueOf(i4))) {
                                                            DownloadError downloadError3 = DownloadError.WORKFLOW_TYPE_MISMATCH;
                                                            String str15 = comfyApiNode2.id;
                                                            StringBuilder buildMessage2 = HashUtils.buildMessage("input '", str12, "' \u53ea\u80fd\u4f7f\u7528 '", comfyApiNode3.classType, "' \u7684\u8f93\u51fa ");
                                                            buildMessage2.append(CollectionUtils.toList(set2));
                                                            buildMessage2.append("\uff0c\u6536\u5230 outputIndex=");
                                                            buildMessage2.append(i4);
                                                            NodeValidation.addError(arrayList, downloadError3, str15, concatThree2, buildMessage2.toString());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The graph must have exactly one node whose class_type is
                                // "SaveVideo".
                                ArrayList arrayList4 = new ArrayList();
                                for (Object obj3 : arrayList2) {
                                    if (((ComfyApiNode) obj3).classType.equals("SaveVideo")) {
                                        arrayList4.add(obj3);
                                    }
                                }
                                if (arrayList4.isEmpty()) {
                                    ComfyApiNode firstNode = (ComfyApiNode) CollectionUtils.firstOrNull(arrayList2);
                                    // Having no root is reported against the first built node, or
                                    // against null when none was built, with the path "$".
                                    NodeValidation.addError(arrayList, DownloadError.WORKFLOW_INVALID, firstNode != null ? firstNode.id : null, "$", "\u56fe\u7f3a\u5c11\u552f\u4e00\u7684 SaveVideo \u8f93\u51fa\u6839");
                                } else {
                                    // The first SaveVideo node in input order is kept as the root,
                                    // and every later one gets its own error.
                                    Iterator it4 = CollectionUtils.drop(arrayList4, 1).iterator();
                                    while (it4.hasNext()) {
                                        ComfyApiNode comfyApiNode4 = (ComfyApiNode) it4.next();
                                        NodeValidation.addError(arrayList, DownloadError.WORKFLOW_INVALID, comfyApiNode4.id, comfyApiNode4.id, "\u56fe\u5305\u542b\u591a\u4e2a SaveVideo \u8f93\u51fa\u6839");
                                    }
                                }
                                // Only ERROR-severity issues reject the graph. Other issues do not
                                // block Parsed, and on that path their diagnostics are not carried
                                // into the result.
                                boolean hasError = false;
                                Iterator it5 = arrayList.iterator();
                                while (it5.hasNext()) {
                                    if (((PendingIssue) it5.next()).diagnostic.severity == Severity.ERROR) {
                                        hasError = true;
                                        break;
                                    }
                                }
                                // The overall code is the code of the first ERROR issue in the
                                // order issues were added. The diagnostics list includes every
                                // issue, whatever its severity. The NoSuchElementException cannot
                                // fire here because hasError guarantees a match.
                                if (hasError) {
                                    Iterator it6 = arrayList.iterator();
                                    PendingIssue firstError;
                                    do {
                                        if (!it6.hasNext()) {
                                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                        }
                                        firstError = (PendingIssue) it6.next();
                                    } while (firstError.diagnostic.severity != Severity.ERROR);
                                    DownloadError errorCode = firstError.code;
                                    ArrayList arrayList5 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList, 10));
                                    for (PendingIssue pendingIssue : (ArrayList<PendingIssue>) arrayList) {
                                        arrayList5.add(pendingIssue.diagnostic);
                                    }
                                    parsed = new Rejected(errorCode, arrayList5);
                                } else {
                                    // The SHA-256 digest covers the whole UTF-8 input text, so any
                                    // byte change, even whitespace, gives a different hash.
                                    // SetFactory.formatBytes with MappingLambda(13) turns the
                                    // digest into the stored string.
                                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                                    String hash = SetFactory.formatBytes(Utils.digestBytes(str2, Charsets.UTF_8, "getBytes(...)", messageDigest, "digest(...)"), new MappingLambda(13));
                                    // The graph keeps the hash, the label and the built nodes in
                                    // input order.
                                    parsed = new Parsed(new ComfyApiGraph(hash, str, arrayList2));
                                }
                            }
                        }
                    }
                    // The graph's own warnings are copied into the builder's warning list. That
                    // list is later returned with Ready or placed before the errors in a
                    // rejection.
                    if (parsed instanceof Parsed) {
                        ComfyApiGraph comfyApiGraph = ((Parsed) parsed).graph;
                        GraphBuilder graphBuilder = new GraphBuilder(comfyApiGraph);
                        ArrayList list9 = graphBuilder.warnings;
                        WarningUtils.addWarnings(list9, comfyApiGraph.warnings);
                        try {
                            // buildWorkflow may throw GraphParseException, which is turned into a
                            // rejection below.
                            VideoWorkflowDocument buildWorkflow = MathUtils.buildWorkflow(graphBuilder, str2);
                            ArrayList validateWorkflow = k_2.N0(buildWorkflow);
                            // An empty list from the call above yields Ready, with the builder's
                            // runnable flag and a read-only copy of the warnings.
                            if (validateWorkflow.isEmpty()) {
                                boolean z3 = graphBuilder.runnable;
                                List readOnlyCopy2 = CollectionUtils.readOnlyCopy(list9);
                                return new Ready(buildWorkflow, z3, readOnlyCopy2);
                            }
                            // The first issue's code becomes the overall code. Every issue becomes
                            // an ERROR diagnostic added after the builder's warnings.
                            DownloadError downloadError5 = ((VideoWorkflowIssue) CollectionUtils.first(validateWorkflow)).code;
                            ArrayList arrayList6 = new ArrayList(CollectionUtils2.sizeOrDefault(validateWorkflow, 10));
                            Iterator it7 = validateWorkflow.iterator();
                            while (it7.hasNext()) {
                                VideoWorkflowIssue videoWorkflowIssue = (VideoWorkflowIssue) it7.next();
                                arrayList6.add(new VideoImportDiagnostic(Severity.ERROR, videoWorkflowIssue.nodeId, videoWorkflowIssue.path, videoWorkflowIssue.detail));
                            }
                            return new RejectedWithDiagnostics(downloadError5, CollectionUtils.plus(list9, arrayList6));
                        } catch (GraphParseException e3) {
                            DownloadError downloadError6 = e3.code;
                            // The exception's code becomes the result code. Its detail, path and
                            // message fill one ERROR diagnostic added after the warnings.
                            return new RejectedWithDiagnostics(downloadError6, CollectionUtils.plusElement(list9, new VideoImportDiagnostic(Severity.ERROR, e3.detail, e3.path, e3.message)));
                        }
                    }
                    // A Rejected result keeps its code and diagnostics unchanged. No warnings are
                    // added because the graph was never built.
                    if (parsed instanceof Rejected) {
                        Rejected rejected = (Rejected) parsed;
                        return new RejectedWithDiagnostics(rejected.code, rejected.diagnostics);
                    }
                    throw new q0(false);
                default:
                    // The non-import body also rethrows a resume failure first, then returns
                    // whatever parseBlocks produces for json and label.
                    ResultUtils.throwOnFailure(obj);
                    return MarkdownParser.parseBlocks(str2, str);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
