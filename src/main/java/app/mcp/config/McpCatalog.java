/*
 * Result of parsing a server config: the accepted server specs plus the diagnostics, compared and
 * hashed by value. A document-level failure leaves the servers empty and holds one diagnostic.
 * Entry failures sit beside the specs that were accepted.
 */
package app.mcp.config;

import java.util.List;

public final class McpCatalog {

    /**
     * Returned by parseFile when the config file does not exist, which is not treated as an error.
     */
    public static final McpCatalog EMPTY = new McpCatalog(od.w_2.a, od.w_2.a);

    /**
     * Holds the list of McpServerSpec given to the constructor, in input order, though it is
     * declared as Object.
     */
    public final Object servers;
    public final List diagnostics;

    public McpCatalog(List servers, List diagnostics) {
        this.servers = servers;
        this.diagnostics = diagnostics;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof McpCatalog)) return false;
        McpCatalog other = (McpCatalog)o;

        if(!this.servers.equals(other.servers)) return false;
        if(!this.diagnostics.equals(other.diagnostics)) return false;
        return true;
    }

    public final int hashCode() {
        int tmph = this.servers.hashCode() * 31;
        return this.diagnostics.hashCode() + tmph;
    }

    public final String toString() {
        return "DshMcpServerCatalog(servers=" + this.servers + ", diagnostics=" + this.diagnostics + ")";
    }
}
