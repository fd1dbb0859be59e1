/*
 * Immutable error value holding an integer code, a message and optional data as JSON text, with
 * equality and hashing over all three fields.
 */
package mcp;

import app.metadata.MetadataUtils;
import pointer.icon.StringBuilderUtils;
import runtime.Checks;
import util.HashUtils;

public final class McpRpcError {

    public final int code;

    public final String message;

    /**
     * Data payload kept as JSON text; may be null, in which case hashCode adds 0 for it.
     */
    public final String dataJson;

    public McpRpcError(int code, String message, String dataJson) {
        this.code = code;
        this.message = message;
        this.dataJson = dataJson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof McpRpcError)) {
            return false;
        }
        McpRpcError other = (McpRpcError) o;
        if (this.code != other.code) {
            return false;
        }
        if (!Checks.equal(this.message, other.message)) {
            return false;
        }
        if (!Checks.equal(this.dataJson, other.dataJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the code hash folded with the message, then adds the dataJson hash, or 0
        // when dataJson is null.
        int hd = HashUtils.hashWithString(Integer.hashCode(this.code) * 31, 31, this.message);
        String str = this.dataJson;
        return hd + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendTwo(StringBuilderUtils.builderWithInt(this.code, "McpRpcError(code=", ", message=", this.message, ", dataJson="), this.dataJson, ")");
    }
}
