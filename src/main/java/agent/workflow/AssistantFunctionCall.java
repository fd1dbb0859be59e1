/*
 * Holds one assistant tool call in a transcript: a call id, a tool key and JSON arguments, all
 * checked when the object is built, so a malformed record fails at construction rather than later.
 * It reports its call id and the ASSISTANT_FUNCTION_CALL kind through TranscriptItem, and equals
 * and hashCode cover all three fields.
 */
package agent.workflow;

import agent.AgentValidation;
import app.agent5.JsonObject;
import app.agent5.JsonValue2;
import ee.l_2;
import l.e0_2;

public final class AssistantFunctionCall implements TranscriptItem {
    public final JsonValue2 arguments;
    public final String callId;
    public final String toolKey;

    public AssistantFunctionCall(String callId, String toolKey, JsonValue2 arguments) {
        l_2.i("callId", callId);
        l_2.i("toolKey", toolKey);
        this.callId = callId;
        this.toolKey = toolKey;
        this.arguments = arguments;
        AgentValidation.requireValid(callId, "transcript v2 callId");
        AgentValidation.requireValidKey(toolKey, "transcript v2 tool key");
        // The length cap is checked after key validation, so a 257-character key that passes
        // requireValidKey still fails here, while exactly 256 is accepted.
        if (toolKey.length() > 256) {
            throw new IllegalArgumentException("transcript v2 tool key exceeds 256 characters");
        }
        // instanceof is false for null, so null arguments are rejected along with JSON arrays and
        // scalars. This check is why hashCode can call arguments.hashCode without a null test.
        if (!(arguments instanceof JsonObject)) {
            throw new IllegalArgumentException("transcript v2 call arguments must be one JSON object");
        }
    }

    @Override // agent.workflow.TranscriptItem
    public final String getCallId() {
        return this.callId;
    }

    @Override // agent.workflow.TranscriptItem
    public final CheckKind getType() {
        return CheckKind.ASSISTANT_FUNCTION_CALL;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantFunctionCall)) {
            return false;
        }
        AssistantFunctionCall assistantFunctionCall = (AssistantFunctionCall) obj;
        return l_2.e(this.callId, assistantFunctionCall.callId) && l_2.e(this.toolKey, assistantFunctionCall.toolKey) && l_2.e(this.arguments, assistantFunctionCall.arguments);
    }

    public final int hashCode() {
        return this.arguments.hashCode() + e0_2.d(this.callId.hashCode() * 31, 31, this.toolKey);
    }

    public final String toString() {
        return e0_2.v("AssistantFunctionCall(callId=", this.callId, ", toolKey=", this.toolKey, ", arguments=").append(this.arguments).append(")").toString();
    }
}
