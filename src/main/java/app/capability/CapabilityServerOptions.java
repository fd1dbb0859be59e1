/*
 * Holds the bind port for the capability server, chosen from a defaults mask. The backlog, read
 * timeout and drain timeout are fixed, so equality depends on the port alone.
 */
package app.capability;

import app.tasks.Formatter;
import outline.Outlines;

public final class CapabilityServerOptions {
    public final int bindPort;

    public CapabilityServerOptions(int i) {
        // bit 0 of the defaults mask selects an ephemeral port
        int ephemeral = 1;
        if ((i & 1) == 0) {
            ephemeral = 0;
        }
        // Example: mask 1 gives port 0, and mask 0 gives 8999.
        int port = ephemeral != 0 ? 0 : 8999;
        this.bindPort = port;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof CapabilityServerOptions) && this.bindPort == ((CapabilityServerOptions) obj).bindPort);
    }

    public int hashCode() {
        // The constants 16, 10000 and 2000 are the fixed backlog, read timeout and drain timeout
        // that toString prints.
        int hash = Outlines.combineInt(10000, Outlines.combineInt(16, Integer.hashCode(this.bindPort) * 31, 31), 31);
        return Long.hashCode(2000L) + hash;
    }

    public String toString() {
        return Formatter.concatInt(this.bindPort, "DshCapabilityServerOptions(bindPort=", ", backlog=16, clientReadTimeoutMillis=10000, drainTimeoutMillis=2000)");
    }
}
