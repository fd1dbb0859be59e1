/*
 * Immutable value for one tool call: an id, a tool name and the arguments as a JSON string,
 * compared field by field.
 */
package app.dsh2;

import app.metadata.MetadataUtils;
import app.util.HashUtils;

public final class ParsedToolCall {
    public final String callId;
    public final String toolName;
    public final String argumentsJson;

    public ParsedToolCall(String callId, String toolName, String argumentsJson) {
        ee.l_2.i("", callId);
        this.callId = callId;
        this.toolName = toolName;
        this.argumentsJson = argumentsJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedToolCall)) {
            return false;
        }
        ParsedToolCall that = (ParsedToolCall) other;
        if (!ee.l_2.e(this.callId, that.callId)) {
            return false;
        }
        if (!ee.l_2.e(this.toolName, that.toolName)) {
            return false;
        }
        if (!ee.l_2.e(this.argumentsJson, that.argumentsJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash adds argumentsJson's hash to a value that HashUtils.combineStringHash builds
        // from callId's hash times 31 and from toolName.
        return this.argumentsJson.hashCode() + HashUtils.combineStringHash(this.callId.hashCode() * 31, 31, this.toolName);
    }

    @Override
    public final String toString() {
        // The printed labels are id and name, not callId and toolName, and the class label is
        // DshParsedToolCall.
        return MetadataUtils.appendText(HashUtils.startBuilder("DshParsedToolCall(id=", this.callId, ", name=", this.toolName, ", argumentsJson="), this.argumentsJson, ")");
    }
}
