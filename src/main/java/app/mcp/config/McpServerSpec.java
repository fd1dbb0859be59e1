/*
 * Common contract for parsed server specs: an id, capabilities, and a namespace derived from the
 * id.
 */
package app.mcp.config;

import java.util.Set;

import app.localapi.Utils;

public interface McpServerSpec {

    String id();

    Set capabilities();

    default String namespace() {
        return Utils.concat("mcp-", this.id());
    }
}
