/*
 * Value holder for one registered server's runtime record: its status, a client that may be null,
 * the adapter list and the config key. Only configKey is checked in the constructor, and equality
 * covers all four fields.
 */
package mcp;

import java.util.List;
import java.util.Objects;

/** The state of one registered server: its status, its client (may be null), adapters and config key. */
public final class ServerEntry {
    public final ServerStatus status;
    public final McpClient client;
    public final List adapters;
    public final String configKey;

    public ServerEntry(ServerStatus status, McpClient client, List adapters,
                       String configKey) {
        // A null configKey fails at construction with NullPointerException("configKey"); the other
        // arguments are stored as given, the adapter list included, without copying.
        if (configKey == null) {
            throw new NullPointerException("configKey");
        }
        this.status = status;
        this.client = client;
        this.adapters = adapters;
        this.configKey = configKey;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerEntry)) {
            return false;
        }
        ServerEntry that = (ServerEntry) o;
        return Objects.equals(status, that.status)
            && Objects.equals(client, that.client)
            && Objects.equals(adapters, that.adapters)
            && Objects.equals(configKey, that.configKey);
    }

    @Override public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + Objects.hashCode(client);
        result = 31 * result + adapters.hashCode();
        result = 31 * result + configKey.hashCode();
        return result;
    }

    @Override public String toString() {
        // Output starts with "Entry(" rather than the class name, which matters when searching
        // logs.
        return "Entry(status=" + status + ", client=" + client + ", adapters=" + adapters
            + ", configKey=" + configKey + ")";
    }
}
