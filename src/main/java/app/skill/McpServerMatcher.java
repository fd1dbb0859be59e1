/*
 * Matcher that grants every tool of one MCP server, whose keys take the form
 * "mcp:<serverId>:<tool>". The id is checked against ToolKeyMatcher.serverIdRegex when the matcher
 * is built.
 */
package app.skill;

import ah.x_2;
import ee.l_2;
import app.runtime3.StringFormatter;

public final class McpServerMatcher extends ToolKeyMatcher {

    public final String serverId;

    public McpServerMatcher(final String serverId) {
        this.serverId = serverId;
        if (!ToolKeyMatcher.serverIdRegex.f(serverId)) {
            throw new IllegalArgumentException("MCP server id is not a stable identifier");
        }
    }

    @Override
    public final String pattern() {
        // For serverId "files" the pattern is "mcp:files:*", which is also its identity in the
        // duplicate check in AllowedTools.
        return StringFormatter.format("mcp:", this.serverId, ":*");
    }

    @Override
    public final boolean matches(final String toolKey) {
        l_2.i("toolKey", toolKey);
        final String prefix = StringFormatter.format("mcp:", this.serverId, ":");
        // For serverId "files" the prefix is "mcp:files:" (10 chars); "mcp:files:" alone fails the
        // length test, while "mcp:files:read" (14 chars) passes it.
        return toolKey.length() > prefix.length() && x_2.m0(toolKey, prefix, false);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpServerMatcher)) {
            return false;
        }
        final McpServerMatcher that = (McpServerMatcher) other;
        return l_2.e(this.serverId, that.serverId);
    }

    @Override
    public final int hashCode() {
        return this.serverId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("McpServer(serverId=", this.serverId, ")");
    }
}
