/*
 * Runs one of two JSON jobs as a coroutine body chosen by kind: parsing a character card, or
 * checking that a remote workflow is an API-format object and mapping each node id to its
 * class_type. create copies kind and rawJson into a fresh instance bound to the given
 * continuation, and invoke builds that instance and then runs invokeSuspend on it. Rejections
 * surface as RemoteRequestException carrying an error code and message.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import codec.ParsedResult;
import codec.RemoteRequestException;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import video.model.DownloadError;

public final class WorkflowValidator extends ud.i_2 implements app.callbacks.BinaryFunction {

    /** 0 parses a character card; any other value validates a ComfyUI API-format workflow. */
    public final int kind;

    /**
     * The input text, passed unchanged to every copy that create makes.
     */
    public final String rawJson;

    public WorkflowValidator(int kind, String rawJson, sd.d_2 continuation) {
        super(2, continuation);
        this.kind = kind;
        this.rawJson = rawJson;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        // Any non-zero kind is stored as 1 in the copy, which still takes the validation branch
        // because only 0 is special.
        switch (this.kind) {
            case 0:
                return new WorkflowValidator(0, this.rawJson, continuation);
            default:
                return new WorkflowValidator(1, this.rawJson, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is only cast, and invokeSuspend is handed nd.a0_2.a as its
                // resumed value.
                return ((WorkflowValidator) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
            default:
                return ((WorkflowValidator) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    String json = this.rawJson;
                    // Card parsing gets no size check here, unlike the workflow branch.
                    return ChatRuntimeHelpers.parseCharacterCard(json, SourceKind.JSON);
                }
                default: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    String json = this.rawJson;
                    // The limit is 4 * 1024 * 1024 = 4194304 chars, counted as UTF-16 units rather
                    // than bytes, so a 4194305-char string fails before any parsing.
                    if (json.length() > 4194304) {
                        throw new RemoteRequestException(DownloadError.INPUT_TOO_LARGE, "远端工作流 JSON 超过 4 MiB 上限");
                    }
                    JSONObject workflow;
                    try {
                        workflow = new JSONObject(json);
                    } catch (Exception unused) {
                        throw new RemoteRequestException(DownloadError.WORKFLOW_INVALID, "原始工作流必须是 ComfyUI API-format JSON 对象");
                    }
                    // This check runs before the node count so that UI-format exports get their
                    // own message.
                    if ((workflow.opt("nodes") instanceof JSONArray) || (workflow.opt("links") instanceof JSONArray)) {
                        throw new RemoteRequestException(DownloadError.WORKFLOW_INVALID, "检测到 ComfyUI UI format（nodes/links）；请导出 API format 后再提交");
                    }
                    if (workflow.length() == 0) {
                        throw new RemoteRequestException(DownloadError.WORKFLOW_INVALID, "原始工作流没有节点");
                    }
                    // This allows 1 to 128 top-level keys, each taken as a node, so 129 keys give
                    // INPUT_TOO_LARGE with the count in the message.
                    if (workflow.length() > 128) {
                        throw new RemoteRequestException(DownloadError.INPUT_TOO_LARGE, Formatter.format(workflow.length(), "原始工作流节点数 ", " 超过上限 128"));
                    }
                    // LinkedHashMap keeps the order of workflow.keys() and is presized to the node
                    // count.
                    LinkedHashMap classTypes = new LinkedHashMap<>(workflow.length());
                    Iterator<String> keys = workflow.keys();
                    while (keys.hasNext()) {
                        String nodeId = keys.next();
                        // optJSONObject yields null when the value is not an object, such as a
                        // number or string, so such entries fail.
                        JSONObject node = workflow.optJSONObject(nodeId);
                        if (node == null) {
                            throw new RemoteRequestException(DownloadError.WORKFLOW_INVALID, StringFormatter.format("节点 '", nodeId, "' 不是 API-format 对象"));
                        }
                        Object classTypeValue = node.opt("class_type");
                        // A class_type that is not a string, such as a number, counts as missing.
                        String classType = classTypeValue instanceof String ? (String) classTypeValue : null;
                        if (classType == null || ah.q_2.J0(classType)) {
                            throw new RemoteRequestException(DownloadError.WORKFLOW_INVALID, StringFormatter.format("节点 '", nodeId, "' 缺少字符串 class_type"));
                        }
                        // Locale.ROOT keeps the lowercasing the same whatever the device locale
                        // is.
                        String lowerCase = classType.toLowerCase(Locale.ROOT);
                        // Drop '_', '-' and whitespace so name variants of upload nodes are matched too
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < lowerCase.length(); i++) {
                            char c = lowerCase.charAt(i);
                            if (c != '_' && c != '-' && !ge.a_2.a0(c)) {
                                builder.append(c);
                            }
                        }
                        String compact = builder.toString();
                        // For example, "Load_Image" compacts to "loadimage" and is rejected with
                        // INPUT_INVALID, a different code from the structural errors above.
                        if (ah.q_2.s0(compact, "loadimage", false) || ah.q_2.s0(compact, "upload", false)) {
                            throw new RemoteRequestException(DownloadError.INPUT_INVALID, "V3-01 暂不支持远端图生视频上传；请使用文生视频图");
                        }
                        // The map stores the original class_type, not the compacted form.
                        classTypes.put(nodeId, classType);
                    }
                    // The returned ParsedResult holds the parsed object itself along with the
                    // ordered id-to-class_type map.
                    return new ParsedResult(workflow, classTypes);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the RemoteRequestException errors above, propagates unchanged
            // and is not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the callees without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This method never returns normally, and its RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
