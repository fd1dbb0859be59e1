/*
 * Value holder for an incoming JSON-RPC notification: a method name and optional params, with no
 * id because no reply is expected.
 */
package mcp;

import java.util.Objects;

/** A notification (no id). */
public final class ServerNotification implements IncomingMessage {
    public final String method;
    public final JsonValue params;

    public ServerNotification(String method, JsonValue params) {
        this.method = method;
        this.params = params;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerNotification)) {
            return false;
        }
        ServerNotification that = (ServerNotification) o;
        // method must be non-null, as equals and hashCode call it directly; params may be null and
        // is compared with Objects.equals.
        return this.method.equals(that.method)
            && Objects.equals(this.params, that.params);
    }

    @Override public int hashCode() {
        int result = method.hashCode();
        result = 31 * result + Objects.hashCode(params);
        return result;
    }

    @Override public String toString() {
        // toString begins with "Notification(" rather than the class name.
        return "Notification(method=" + method + ", params=" + params + ")";
    }
}
