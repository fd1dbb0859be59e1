package agent.workflow;

import app.agent5.RejectedMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two collaborators kept as first and second (ArchiveRuntime is one such pair), which ControlEnvelopeParser takes as
 * its session: first the JSON codec, second the run's tool selection. buildProtocolError is worked out from that
 * parser: every rejection carries its error code, its safe message and a repair hint naming the run's allowed tools.
 */
public class RunHistoryContinuation {
    /** Not final: a workflow's same-root agent frame puts the run with its spent budget back here (adb.HostDelegate.runAgentTask). */
    public Object first;
    public final Object second;

    public RunHistoryContinuation(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** A rejected reply: the code, the message, and a JSON repair hint with the protocol and the allowed tool names (sorted). */
    public final RejectedMessage buildProtocolError(String errorCode, String message, Set allowedTools) {
        List<String> tools = new ArrayList<>();
        if (allowedTools != null) {
            for (Object tool : allowedTools) {
                tools.add(String.valueOf(tool));
            }
        }
        Collections.sort(tools);
        JSONObject hint = new JSONObject();
        try {
            hint.put("protocol", "mca.agent.v1");
            hint.put("error", errorCode);
            hint.put("allowed_tools", new JSONArray(tools));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new RejectedMessage(errorCode, message, hint.toString());
    }

    /**
     * The rejection for the first key of fields (in their order) that allowedKeys does not name, or null when every key
     * is allowed; ControlEnvelopeParser checks each envelope object with it before its required fields.
     */
    public final RejectedMessage findUnexpectedField(Map fields, Set allowedKeys, Set allowedTools) {
        for (Object key : fields.keySet()) {
            if (!allowedKeys.contains(key)) {
                return buildProtocolError("PROTOCOL_UNEXPECTED_FIELD",
                        "Unexpected field '" + sanitizeControlChars(String.valueOf(key)) + "'.", allowedTools);
            }
        }
        return null;
    }

    /** The text without its control characters (C0, DEL and C1), so model-given names can be placed in a message. */
    public static String sanitizeControlChars(String text) {
        StringBuilder kept = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isISOControl(c)) {
                kept.append(c);
            }
        }
        return kept.toString();
    }
}
