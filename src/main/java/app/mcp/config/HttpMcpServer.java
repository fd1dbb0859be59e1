/*
 * Holds one MCP server reached over HTTP: its name, URL, request headers and capability set, with
 * value-based equality over all four. The server name doubles as the spec's id, and the writer
 * serialises these fields under the transport "streamable-http".
 */
package app.mcp.config;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import util.HashUtils;

/**
 * All four fields must be non-null, because equals and hashCode call methods on each of them.
 */
public final class HttpMcpServer implements McpServerSpec {
    public final LinkedHashSet capabilities;
    public final LinkedHashMap headers;
    public final String serverName;
    public final String url;

    public HttpMcpServer(String serverName, String url, LinkedHashMap headers, LinkedHashSet capabilities) {
        this.serverName = serverName;
        this.url = url;
        this.headers = headers;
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

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HttpMcpServer) {
                HttpMcpServer httpMcpServer = (HttpMcpServer) obj;
                // Map and set equality ignore insertion order, so two servers whose headers were
                // declared in different orders still compare equal.
                if (!this.serverName.equals(httpMcpServer.serverName) || !this.url.equals(httpMcpServer.url) || !this.headers.equals(httpMcpServer.headers) || !this.capabilities.equals(httpMcpServer.capabilities)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds serverName and url through HashUtils.addHash, then adds the headers hash and the
        // capabilities hash with multiplier 31. Map and set hash codes do not depend on order,
        // which keeps this consistent with equals.
        return this.capabilities.hashCode() + ((this.headers.hashCode() + HashUtils.addHash(this.serverName.hashCode() * 31, 31, this.url)) * 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("DshMcpHttpServer(serverName=", this.serverName, ", url=", this.url, ", headers=");
        builder.append(this.headers);
        builder.append(", capabilities=");
        builder.append(this.capabilities);
        builder.append(")");
        return builder.toString();
    }
}
