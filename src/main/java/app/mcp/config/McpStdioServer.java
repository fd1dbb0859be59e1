/*
 * An McpServerSpec for a server started from a command with arguments and environment variables,
 * identified by serverName and carrying a capability set. id() and capabilities() return the
 * stored fields themselves, and equality, hashing and the "DshMcpStdioServer(...)" text use all
 * five fields.
 */
package app.mcp.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import pointer.icon.StringBuilderUtils;
import hashing.HashUtils;

public final class McpStdioServer implements McpServerSpec {
    public final ArrayList args;
    public final LinkedHashSet capabilities;
    public final LinkedHashMap env;
    public final String serverName;
    public final String command;

    /**
     * Keeps the collection references as passed, with no copy, so later changes to them show up in
     * equals, hashCode and capabilities().
     */
    public McpStdioServer(String serverName, String command, ArrayList args, LinkedHashMap env, LinkedHashSet capabilities) {
        this.serverName = serverName;
        this.command = command;
        this.args = args;
        this.env = env;
        this.capabilities = capabilities;
    }

    @Override
    public final Set capabilities() {
        return this.capabilities;
    }

    @Override
    public final String id() {
        return this.serverName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof McpStdioServer)) {
            return false;
        }
        McpStdioServer mcpStdioServer = (McpStdioServer) obj;
        // ArrayList equality depends on order. The LinkedHashMap and LinkedHashSet compare
        // contents only, so insertion order does not matter for env or capabilities.
        return this.serverName.equals(mcpStdioServer.serverName) && this.command.equals(mcpStdioServer.command) && this.args.equals(mcpStdioServer.args) && this.env.equals(mcpStdioServer.env) && this.capabilities.equals(mcpStdioServer.capabilities);
    }

    @Override
    public final int hashCode() {
        // The constructor checks none of the fields, so a null in any field throws
        // NullPointerException here or in equals.
        return this.capabilities.hashCode() + ((this.env.hashCode() + StringBuilderUtils.hashList(this.args, HashUtils.hashWithString(this.serverName.hashCode() * 31, 31, this.command), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("DshMcpStdioServer(serverName=", this.serverName, ", command=", this.command, ", args=");
        sb.append(this.args);
        sb.append(", env=");
        sb.append(this.env);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(")");
        return sb.toString();
    }
}
