/*
 * Value holder for a JSON-RPC request sent from the server to this client, carrying an id to
 * answer, a method name and optional params.
 */
package mcp;

import java.util.Objects;

/** A request sent by the server. */
public final class ServerRequest implements IncomingMessage {
    public final RequestId id;
    public final String method;
    public final JsonValue params;

    public ServerRequest(RequestId id, String method, JsonValue params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerRequest)) {
            return false;
        }
        ServerRequest that = (ServerRequest) o;
        // id and method must be non-null, since equals and hashCode use them directly; params
        // alone may be null.
        return this.id.equals(that.id)
            && this.method.equals(that.method)
            && Objects.equals(this.params, that.params);
    }

    @Override public int hashCode() {
        // Mixes id, then method, then params with the multiply-by-31 step.
        int result = id.hashCode();
        result = 31 * result + method.hashCode();
        result = 31 * result + Objects.hashCode(params);
        return result;
    }

    @Override public String toString() {
        return "ServerRequest(id=" + id + ", method=" + method + ", params=" + params + ")";
    }
}
