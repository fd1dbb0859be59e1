/*
 * Is the AgentStepResult that carries a tool's output: an invocation id, a call hash, a tool key
 * and the result as a JsonValue2 node, plus an optional provider call id. Both constructors end in
 * the five-argument one, which passes the four required values to l_2.i, and withProviderCallId
 * builds a copy that swaps in a new result and, depending on the mask, a new call id.
 */
package app.agent5;

import app.metadata.MetadataUtils;

import ee.l_2;

import util.HashUtils;

public final class ToolResult implements AgentStepResult {
    public final String invocationId;
    public final String callHash;
    public final String toolKey;
    public final JsonValue2 result;
    public final String providerCallId;

    public ToolResult(String invocationId, String callHash, String toolKey, JsonValue2 result) {
        this(invocationId, callHash, toolKey, result, null);
    }

    /**
     * Copies the three id fields from original but takes result from the argument, never from
     * original; for example mask 0x10 keeps original.providerCallId, while mask 0 uses
     * newProviderCallId even when that is null.
     */
    public static ToolResult withProviderCallId(ToolResult original, JsonObject result, String newProviderCallId, int mask) {
        String invocationId = original.invocationId;
        String callHash = original.callHash;
        String toolKey = original.toolKey;
        // Bit 0x10 set in the mask keeps the original providerCallId.
        String providerCallId = (mask & 0x10) != 0 ? original.providerCallId : newProviderCallId;
        l_2.i("invocationId", invocationId);
        l_2.i("callHash", callHash);
        l_2.i("toolKey", toolKey);
        return new ToolResult(invocationId, callHash, toolKey, result, providerCallId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToolResult)) {
            return false;
        }
        ToolResult other = (ToolResult) o;
        if (!l_2.e(invocationId, other.invocationId)) {
            return false;
        }
        if (!l_2.e(callHash, other.callHash)) {
            return false;
        }
        if (!l_2.e(toolKey, other.toolKey)) {
            return false;
        }
        if (!l_2.e(result, other.result)) {
            return false;
        }
        if (!l_2.e(providerCallId, other.providerCallId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31: invocationId, then callHash and
        // toolKey through HashUtils.mixHash, then result, then providerCallId, which adds 0 when
        // null.
        int hash = HashUtils.mixHash(HashUtils.mixHash(invocationId.hashCode() * 31, 31, callHash), 31, toolKey);
        int h = (result.hashCode() + hash) * 31;
        String id = this.providerCallId;
        return h + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendTwo(HashUtils.startBuilder("ToolResult(invocationId=", invocationId, ", callHash=", callHash, ", toolKey=").append(toolKey)
                .append(", result=").append(result).append(", providerCallId="), providerCallId, ")");
    }

    /**
     * providerCallId is the only field not passed to l_2.i and may stay null, as the four-argument
     * constructor shows.
     */
    public ToolResult(String invocationId, String callHash, String toolKey, JsonValue2 result, String providerCallId) {
        l_2.i("invocationId", invocationId);
        l_2.i("callHash", callHash);
        l_2.i("toolKey", toolKey);
        l_2.i("result", result);
        this.invocationId = invocationId;
        this.callHash = callHash;
        this.toolKey = toolKey;
        this.result = result;
        this.providerCallId = providerCallId;
    }
}
