package app.agent4;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import agent.AgentEvent;

/**
 * Reads a tool event's summary back into the lifecycle step the timeline shows. Worked out from
 * the timeline (TimelineBuilder, TaskSourceState) and from the writer of those summaries
 * (agent.runtime.ToolEventFormatter): a summary is one compact JSON object with "tool", and as the
 * event has them "invocation", "source", "decision", "status", "errorCode", "args" and a result's "summary"; an event
 * over the size cap is written as plain text "tool=KEY status=STATUS" instead.
 */
public final class DataFormat {
    private DataFormat() {
    }

    public static AgentToolLifecycleEvent toLifecycleEvent(AgentEvent event) {
        String text = event.summary == null ? "" : event.summary.trim();
        JSONObject json = parseObject(text);
        if (json == null) {
            // The plain-text form keeps only the tool key and the status.
            String toolKey = null;
            String status = null;
            boolean plain = text.startsWith("tool=");
            if (plain) {
                String rest = text.substring("tool=".length());
                int statusAt = rest.lastIndexOf(" status=");
                if (statusAt >= 0) {
                    status = rest.substring(statusAt + " status=".length()).trim();
                    rest = rest.substring(0, statusAt);
                }
                toolKey = rest.trim().isEmpty() ? null : rest.trim();
            }
            return new AgentToolLifecycleEvent(toolKey, sourceOf(null, toolKey), stateOf(event.type, null, status),
                    null, null, false, !plain);
        }
        String toolKey = text(json, "tool");
        String args = text(json, "args");
        String errorCode = text(json, "errorCode");
        // The arguments are shown only in the redacted key=value form the writer made; an event
        // without them says so instead of showing anything raw.
        // A result's own summary (the writer's "summary") comes first.
        String summary = text(json, "summary") != null ? text(json, "summary") : args != null ? args : errorCode;
        return new AgentToolLifecycleEvent(toolKey, sourceOf(text(json, "source"), toolKey),
                stateOf(event.type, text(json, "decision"), text(json, "status")), summary,
                text(json, "invocation"), summary == null && !json.has("args"), false);
    }

    private static JSONObject parseObject(String text) {
        if (!text.startsWith("{")) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    static String text(JSONObject json, String key) {
        Object value = json.opt(key);
        if (!(value instanceof String)) {
            return null;
        }
        String trimmed = ((String) value).trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The writer's source names, or the same rule on the tool key when the event has none. */
    private static AgentToolSourceUi sourceOf(String source, String toolKey) {
        if (source == null && toolKey != null) {
            if (toolKey.startsWith("mcp:")) {
                source = "mcp";
            } else if (toolKey.startsWith("workspace.") || toolKey.startsWith("artifact.")) {
                source = "builtin";
            } else {
                source = "tool";
            }
        }
        if ("mcp".equals(source)) {
            return new AgentToolSourceUi(ReleaseFailure.MCP, "MCP 服务器");
        }
        if ("builtin".equals(source)) {
            return new AgentToolSourceUi(ReleaseFailure.BUILT_IN, "内置工具");
        }
        if ("tool".equals(source)) {
            return new AgentToolSourceUi(ReleaseFailure.TOOL_PACKAGE, "工具包");
        }
        return new AgentToolSourceUi(ReleaseFailure.UNKNOWN, "来源未知");
    }

    private static Tag stateOf(String type, String decision, String status) {
        if (type == null) {
            return Tag.UNKNOWN;
        }
        switch (type) {
            case "tool.proposed":
                return Tag.PROPOSED;
            case "tool.approval_requested":
                return Tag.WAITING_APPROVAL;
            case "tool.approval_resolved":
                return decisionState(decision);
            case "tool.started":
                return Tag.RUNNING;
            case "tool.result":
                return resultState(status);
            default:
                return Tag.UNKNOWN;
        }
    }

    private static Tag decisionState(String decision) {
        if (decision == null) {
            return Tag.UNKNOWN;
        }
        String upper = decision.toUpperCase(Locale.ROOT);
        if (upper.startsWith("ALLOW") || upper.startsWith("APPROVE")) {
            return Tag.APPROVED;
        }
        if (upper.startsWith("DENY") || upper.startsWith("DENIED") || upper.startsWith("REJECT")) {
            return Tag.DENIED;
        }
        if (upper.startsWith("EXPIRE")) {
            return Tag.EXPIRED;
        }
        return Tag.UNKNOWN;
    }

    /** A result's status is an AgentToolStatus name; a cancelled call shows as interrupted. */
    private static Tag resultState(String status) {
        if (status == null) {
            return Tag.UNKNOWN;
        }
        switch (status) {
            case "SUCCEEDED":
                return Tag.SUCCEEDED;
            case "FAILED":
                return Tag.FAILED;
            case "DENIED":
                return Tag.DENIED;
            case "NOT_EXECUTED":
                return Tag.NOT_EXECUTED;
            case "CANCELLED":
            case "INTERRUPTED":
                return Tag.INTERRUPTED;
            case "EXPIRED":
                return Tag.EXPIRED;
            default:
                return Tag.UNKNOWN;
        }
    }
}
