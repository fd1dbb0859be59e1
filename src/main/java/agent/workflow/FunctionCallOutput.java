/*
 * Holds the result returned for one function call in a transcript and tags it as
 * USER_FUNCTION_CALL_OUTPUT. Its callId goes through the same requireValid check, with the same
 * label, as AssistantFunctionCall.callId.
 */
package agent.workflow;

import agent.AgentValidation;
import app.agent5.JsonValue2;
import ee.l_2;

public final class FunctionCallOutput implements TranscriptItem {
    public final String callId;
    public final JsonValue2 result;

    public FunctionCallOutput(String callId, JsonValue2 result) {
        l_2.i("result", result);
        this.callId = callId;
        this.result = result;
        // Only callId is validated, and only after both fields are set. Unlike
        // AssistantFunctionCall's arguments, result may be any JSON value, not just an object.
        AgentValidation.requireValid(callId, "transcript v2 callId");
    }

    @Override // agent.workflow.TranscriptItem
    public final String getCallId() {
        return this.callId;
    }

    @Override // agent.workflow.TranscriptItem
    public final CheckKind getType() {
        return CheckKind.USER_FUNCTION_CALL_OUTPUT;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionCallOutput)) {
            return false;
        }
        FunctionCallOutput functionCallOutput = (FunctionCallOutput) obj;
        return l_2.e(this.callId, functionCallOutput.callId) && l_2.e(this.result, functionCallOutput.result);
    }

    public final int hashCode() {
        // Computes 31 times the callId hash plus the result hash, over the same two fields that
        // equals compares.
        return this.result.hashCode() + (this.callId.hashCode() * 31);
    }

    public final String toString() {
        return "FunctionCallOutput(callId=" + this.callId + ", result=" + this.result + ")";
    }
}
