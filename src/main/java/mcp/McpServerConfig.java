/*
 * Validated settings for one MCP server: a stable id, a display name, an endpoint, an optional
 * credential reference, and enabled and allowLocalServer flags. The constructor assigns the fields
 * first, then checks them in order and throws IllegalArgumentException at the first broken rule,
 * so no invalid instance escapes it. equals and hashCode cover all six fields, with auth compared
 * and hashed null-tolerantly.
 */
package mcp;

import ah.StringUtils;
import ee.Intrinsics;
import l.HashUtils;
import vk.BooleanLabelAppender;

public final class McpServerConfig
{
    public final boolean allowLocalServer;
    public final CredentialRef auth;
    public final String displayName;
    public final boolean enabled;
    public final String endpoint;
    public final String serverId;

    /**
     * displayName and endpoint are null-checked before assignment, and serverId is checked only by
     * the pattern below.
     */
    public McpServerConfig(String serverId, String displayName, String endpoint, CredentialRef ref, boolean enabled, boolean allowLocalServer)
    {
        Intrinsics.checkParameterNotNull("displayName", displayName);
        Intrinsics.checkParameterNotNull("endpoint", endpoint);
        this.serverId = serverId;
        this.displayName = displayName;
        this.endpoint = endpoint;
        this.auth = ref;
        this.enabled = enabled;
        this.allowLocalServer = allowLocalServer;
        // The pattern requires 2 to 64 characters: first a lowercase letter or digit, then 1 to 63
        // lowercase letters, digits or hyphens. For example, "my-server" passes, while "My-Server"
        // (uppercase), "a" (too short) and "-x" (leading hyphen) are rejected.
        if(!HashUtils.matchesPattern("^[a-z0-9][a-z0-9-]{1,63}$", "compile(...)", serverId))
        {
            throw new IllegalArgumentException("serverId must be a stable lowercase id");
        }
        else if(StringUtils.isBlank(displayName))
        {
            // Checked only after the id passes, so a config with both a bad id and a blank name
            // reports the id.
            throw new IllegalArgumentException("displayName must not be blank");
        }
        else if(!StringUtils.isBlank(endpoint))
        {
            // Id valid and both strings non-blank, so construction succeeds.
            return;
        }
        else
        {
            // Reached only when the id and name are valid but the endpoint is empty or whitespace.
            throw new IllegalArgumentException("endpoint must not be blank");
        }
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof McpServerConfig))
        {
            return false;
        }
        McpServerConfig other = (McpServerConfig) obj;
        if(!Intrinsics.areEqual(this.serverId, other.serverId))
        {
            return false;
        }
        else if(!Intrinsics.areEqual(this.displayName, other.displayName))
        {
            return false;
        }
        else if(!Intrinsics.areEqual(this.endpoint, other.endpoint))
        {
            return false;
        }
        else if(!Intrinsics.areEqual(this.auth, other.auth))
        {
            return false;
        }
        else if(this.enabled != other.enabled)
        {
            return false;
        }
        else if(this.allowLocalServer != other.allowLocalServer)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public final int hashCode()
    {
        // auth may be null, as equals compares it null-tolerantly; a null auth hashes as 0.
        return Boolean.hashCode(this.allowLocalServer) + HashUtils.mixBooleanHash(((this.auth == null ? 0 : this.auth.hashCode()) + HashUtils.mixHash(HashUtils.mixHash(this.serverId.hashCode() * 31, 31, this.displayName), 31, this.endpoint)) * 31, 31, this.enabled);
    }

    public final String toString()
    {
        StringBuilder builder = HashUtils.startBuilder("McpServerConfig(serverId=", this.serverId, ", displayName=", this.displayName, ", endpoint=");
        builder.append(this.endpoint);
        builder.append(", auth=");
        builder.append(this.auth);
        builder.append(", enabled=");
        // Appends the enabled flag, then ", allowLocalServer=" with the second flag, then closes
        // with ")".
        return BooleanLabelAppender.appendBooleans(", allowLocalServer=", ")", builder, this.enabled, this.allowLocalServer);
    }
}
