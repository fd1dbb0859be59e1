/*
 * Value holder for an incoming JSON-RPC response: the id it answers plus a result and an error,
 * either of which may be null.
 */
package mcp;

import java.util.Objects;

/** A response: its id with a result or an error. */
public final class Response implements IncomingMessage {
    public final RequestId id;
    public final JsonValue result;
    public final McpRpcError error;

    public Response(RequestId id, JsonValue result, McpRpcError error) {
        this.id = id;
        this.result = result;
        this.error = error;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Response)) {
            return false;
        }
        Response that = (Response) o;
        // id must be non-null, since equals and hashCode call it directly; result and error go
        // through Objects.equals and Objects.hashCode.
        return this.id.equals(that.id)
            && Objects.equals(this.result, that.result)
            && Objects.equals(this.error, that.error);
    }

    @Override public int hashCode() {
        int result = id.hashCode();
        // Uses this.result because the local variable named result hides the field here.
        result = 31 * result + Objects.hashCode(this.result);
        result = 31 * result + Objects.hashCode(this.error);
        return result;
    }

    @Override public String toString() {
        return "Response(id=" + id + ", result=" + result + ", error=" + error + ")";
    }
}
