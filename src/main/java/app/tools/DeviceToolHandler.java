/*
 * Checks a tool call's raw JSON arguments before approval and either rejects them with an
 * AgentSecurityError or returns a canonical serialized form. create first checks that the
 * descriptor name belongs to the family picked by kind, then parses with CanonicalJson. It
 * requires an exact key set and checks each text value. The output is rebuilt from the checked
 * values only. A name outside the family gives TOOL_NOT_FOUND with NEVER; bad input gives
 * TOOL_INPUT_INVALID with SAFE_RETRY. Names with the mcp: prefix skip the key checks.
 */
package app.tools;

import java.util.LinkedHashMap;

import kotlin.Pair;

import agent.AgentRetryability;
import agent.ErrorCategory;
import agent.ToolDescriptor;

import agent.approval.AgentSecurityError;
import agent.approval.ApprovalFactory;
import agent.approval.CanonicalJson;
import agent.approval.NormalizedArguments;
import agent.approval.ParsedArguments;
import agent.approval.ParsedFields;
import agent.approval.PendingApproval;
import agent.approval.RejectedParse;
import agent.approval.RejectedValidation;
import agent.approval.TextValue;

import abi.AbiSets;

import text.IntegerParser;
import text.StringUtils;

import checks.Intrinsics;

import results.ResultUtils;

import lang.Failure;

import app.agent6.WorkflowRecipes;
import kotlin.collections.EmptyList;
import app.task.MapUtils;
import app.task.SetFactory;

import org.json.JSONObject;

// Validates and normalizes the arguments of one tool family; kind selects the family.
public final class DeviceToolHandler implements ApprovalFactory {
    /**
     * 0 is the clipboard write, 1 the three argument-free device tools, 2 notify, 3 open URL; any
     * other value handles mcp: names.
     */
    public final int kind;

    public DeviceToolHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingApproval create(ToolDescriptor descriptor, String arguments) {
        switch (kind) {
            case 0: {
                // A null descriptor throws here, before any name check.
                Intrinsics.checkNotNullParameter("descriptor", descriptor);
                // The name is checked before the arguments, so a wrong tool gives TOOL_NOT_FOUND
                // even when its arguments are also bad.
                if (!Intrinsics.areEqual(descriptor.name, "device.clipboard_write")) {
                    return new RejectedValidation(new AgentSecurityError("TOOL_NOT_FOUND", ErrorCategory.TOOL, AgentRetryability.NEVER, "Tool is not registered in this run's frozen catalog."));
                }
                // CanonicalJson returns ParsedFields on success or a RejectedParse that carries
                // its own error. That error is passed on unchanged below.
                ParsedArguments parsed = CanonicalJson.parseCanonicalJson(arguments);
                if (parsed instanceof ParsedFields) {
                    LinkedHashMap map = ((ParsedFields) parsed).fields;
                    // Key sets must be equal: {"text":"a","x":1} has the keys text and x and is
                    // rejected, and so is {}.
                    if (!Intrinsics.areEqual(map.keySet(), AbiSets.setOf("text"))) {
                        return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "device.clipboard_write needs exactly text."));
                    }
                    Object value = map.get("text");
                    // A value that is not a TextValue, such as a number, becomes null and ends in
                    // the invalid-text rejection.
                    TextValue textValue = value instanceof TextValue ? (TextValue) value : null;
                    String text = textValue != null ? textValue.value : null;
                    if (text != null) {
                        // A blank value, or one longer than 4096 UTF-16 chars, is treated like a
                        // missing one; 4096 is the schema's maxLength.
                        if (StringUtils.isBlank(text) || text.length() > 4096) {
                            text = null;
                        }
                        if (text != null) {
                            // The output is rebuilt from the checked string alone, so it holds
                            // only the text key.
                            String normalized = CanonicalJson.serializeObject(MapUtils.mapOf(new Pair[]{new Pair("text", new TextValue(text))}));
                            return new NormalizedArguments(normalized, null, EmptyList.INSTANCE);
                        }
                    }
                    return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "device.clipboard_write text is invalid."));
                }
                if (parsed instanceof RejectedParse) {
                    return new RejectedValidation(((RejectedParse) parsed).error);
                }
                throw new androidx.media3.exoplayer.q0(false);
            }
            case 1: {
                Intrinsics.checkNotNullParameter("descriptor", descriptor);
                String str = descriptor.name;
                // These three names share one branch because none of them takes arguments.
                if (!Intrinsics.areEqual(str, "device.info") && !Intrinsics.areEqual(str, "device.status") && !Intrinsics.areEqual(str, "device.open_notification_settings")) {
                    return new RejectedValidation(new AgentSecurityError("TOOL_NOT_FOUND", ErrorCategory.TOOL, AgentRetryability.NEVER, "Tool is not registered in this run's frozen catalog."));
                }
                ParsedArguments parsed = CanonicalJson.parseCanonicalJson(arguments);
                if (parsed instanceof ParsedFields) {
                    // Any field at all is rejected, and an accepted call always normalizes to the
                    // literal {}.
                    if (!((ParsedFields) parsed).fields.isEmpty()) {
                        return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "device read tools take no arguments."));
                    }
                    return new NormalizedArguments("{}", null, EmptyList.INSTANCE);
                }
                if (parsed instanceof RejectedParse) {
                    return new RejectedValidation(((RejectedParse) parsed).error);
                }
                throw new androidx.media3.exoplayer.q0(false);
            }
            case 2: {
                Intrinsics.checkNotNullParameter("descriptor", descriptor);
                if (!Intrinsics.areEqual(descriptor.name, "device.notify")) {
                    return new RejectedValidation(new AgentSecurityError("TOOL_NOT_FOUND", ErrorCategory.TOOL, AgentRetryability.NEVER, "Tool is not registered in this run's frozen catalog."));
                }
                ParsedArguments parsed = CanonicalJson.parseCanonicalJson(arguments);
                // This branch checks the parse result first, the reverse of kind 0's order, with
                // the same three outcomes.
                if (!(parsed instanceof ParsedFields)) {
                    if (parsed instanceof RejectedParse) {
                        return new RejectedValidation(((RejectedParse) parsed).error);
                    }
                    throw new androidx.media3.exoplayer.q0(false);
                }
                LinkedHashMap map = ((ParsedFields) parsed).fields;
                // Keys must be exactly title and body; set equality ignores their order.
                if (!Intrinsics.areEqual(map.keySet(), SetFactory.setOf(new String[]{"title", "body"}))) {
                    return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "device.notify needs exactly title and body."));
                }
                Object value = map.get("title");
                TextValue textValue = value instanceof TextValue ? (TextValue) value : null;
                String title = textValue != null ? textValue.value : null;
                // The title is checked first. If it is missing, not text, blank or over 80 chars,
                // the body is never read and the title error is returned even when the body is bad
                // too.
                if (title != null) {
                    if (StringUtils.isBlank(title) || title.length() > 80) {
                        title = null;
                    }
                    if (title != null) {
                        Object value2 = map.get("body");
                        TextValue textValue2 = value2 instanceof TextValue ? (TextValue) value2 : null;
                        String body = textValue2 != null ? textValue2.value : null;
                        if (body != null) {
                            // The body limit is 500 chars: a valid title with a 501-char body
                            // gives the body error.
                            if (StringUtils.isBlank(body) || body.length() > 500) {
                                body = null;
                            }
                            if (body != null) {
                                String normalized = CanonicalJson.serializeObject(MapUtils.mapOf(new Pair[]{new Pair("title", new TextValue(title)), new Pair("body", new TextValue(body))}));
                                return new NormalizedArguments(normalized, null, EmptyList.INSTANCE);
                            }
                        }
                        return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "device.notify body is invalid."));
                    }
                }
                return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "device.notify title is invalid."));
            }
            case 3: {
                Intrinsics.checkNotNullParameter("descriptor", descriptor);
                if (!Intrinsics.areEqual(descriptor.name, "device.open_url")) {
                    return new RejectedValidation(new AgentSecurityError("TOOL_NOT_FOUND", ErrorCategory.TOOL, AgentRetryability.NEVER, "Tool is not registered in this run's frozen catalog."));
                }
                ParsedArguments parsed = CanonicalJson.parseCanonicalJson(arguments);
                if (!(parsed instanceof ParsedFields)) {
                    if (parsed instanceof RejectedParse) {
                        return new RejectedValidation(((RejectedParse) parsed).error);
                    }
                    throw new androidx.media3.exoplayer.q0(false);
                }
                LinkedHashMap map = ((ParsedFields) parsed).fields;
                // url is the only key allowed.
                if (!Intrinsics.areEqual(map.keySet(), AbiSets.setOf("url"))) {
                    return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "device.open_url needs exactly url."));
                }
                Object value3 = map.get("url");
                TextValue textValue3 = value3 instanceof TextValue ? (TextValue) value3 : null;
                String text2 = textValue3 != null ? textValue3.value : null;
                if (text2 != null) {
                    // A null result from WorkflowRecipes.parseHttpUrl gives the scheme-specific
                    // rejection, not the generic url error.
                    DialogHost httpUrl = WorkflowRecipes.parseHttpUrl(text2);
                    if (httpUrl == null) {
                        return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "device.open_url only supports http/https URLs."));
                    }
                    // The stored url is parseHttpUrl's normalized form, not the text as sent.
                    String normalized = CanonicalJson.serializeObject(MapUtils.mapOf(new Pair[]{new Pair("url", new TextValue(httpUrl.normalized))}));
                    return new NormalizedArguments(normalized, null, EmptyList.INSTANCE);
                }
                // Reached when url is present but is not a TextValue.
                return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "device.open_url url is invalid."));
            }
            default: {
                Intrinsics.checkNotNullParameter("descriptor", descriptor);
                // Only the name's prefix is checked; the tool's schema is not used in this branch.
                if (!IntegerParser.startsWith(descriptor.name, "mcp:", false)) {
                    return new RejectedValidation(new AgentSecurityError("TOOL_NOT_FOUND", ErrorCategory.TOOL, AgentRetryability.NEVER, "Tool is not registered in this run's frozen catalog."));
                }
                // Whitespace around the text is trimmed before parsing, so " {\"a\":1} " is
                // accepted.
                String trimmed = StringUtils.trim(arguments).toString();
                Object d;
                // Any Throwable from the JSONObject constructor, for input such as [1] or plain
                // text, is stored as a Failure, which becomes null below.
                try {
                    d = new JSONObject(trimmed);
                } catch (Throwable e) {
                    d = ResultUtils.createFailure(e);
                }
                JSONObject nf = (JSONObject) (d instanceof Failure ? null : d);
                if (nf == null) {
                    return new RejectedValidation(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, "MCP arguments must be a JSON object."));
                }
                // Normalization here is only org.json's own serialization of the parsed object,
                // with no key or length checks.
                String s = nf.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", s);
                return new NormalizedArguments(s, null, EmptyList.INSTANCE);
            }
        }
    }
}
