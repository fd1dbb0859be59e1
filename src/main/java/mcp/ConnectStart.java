/*
 * Immutable record of a generation number, a previous McpClient that may be null, a flag for
 * whether that client was connected, and a list of previous adapters. Equality and hashing cover
 * all four fields.
 */
package mcp;

import java.util.List;
import runtime.Checks;
import util.HashUtils;

public final class ConnectStart {

    public final long generation;

    /**
     * May be null; hashCode adds 0 for it in that case.
     */
    public final McpClient previousClient;

    public final boolean previousWasConnected;

    /**
     * Compared and hashed as a whole list, so the same adapters in a different order make two
     * instances unequal.
     */
    public final List previousAdapters;

    public ConnectStart(long j, McpClient mcpClient, boolean z, List list) {
        this.generation = j;
        this.previousClient = mcpClient;
        this.previousWasConnected = z;
        this.previousAdapters = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectStart)) {
            return false;
        }
        ConnectStart other = (ConnectStart) o;
        if (this.generation != other.generation) {
            return false;
        }
        if (!Checks.equal(this.previousClient, other.previousClient)) {
            return false;
        }
        if (this.previousWasConnected != other.previousWasConnected) {
            return false;
        }
        if (!Checks.equal(this.previousAdapters, other.previousAdapters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines generation, client (0 when null), the connected flag and the adapter list hash,
        // multiplying the running hash by 31 at each step.
        int partial = Long.hashCode(this.generation) * 31;
        McpClient client = this.previousClient;
        int withWasConnected = HashUtils.hashWithBoolean((partial + (client == null ? 0 : client.hashCode())) * 31, 31, this.previousWasConnected);
        return this.previousAdapters.hashCode() + withWasConnected;
    }

    @Override
    public final String toString() {
        return "ConnectStart(generation=" + this.generation + ", previousClient=" + this.previousClient + ", previousWasConnected=" + this.previousWasConnected + ", previousAdapters=" + this.previousAdapters + ")";
    }
}
