/*
 * Describes an opened session with one server: the server id, the endpoint origin, an optional
 * session id, the negotiated protocol version, and whether the server reports list changes. The
 * tools capability is not stored. It appears as a constant true in hashCode and toString, and
 * equals ignores it.
 */
package mcp;

import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import l.HashUtils;

public final class McpSession
{
    public final String endpointOrigin;
    public final boolean listChanged;
    public final String negotiatedVersion;
    public final String serverId;
    public final String sessionId;

    /**
     * The parameter order puts listChanged before negotiatedVersion, unlike the order used by
     * equals, hashCode and toString.
     */
    public McpSession(String serverId, String endpointOrigin, String sessionId, boolean listChanged, String negotiatedVersion)
    {
        Intrinsics.checkParameterNotNull("endpointOrigin", endpointOrigin);
        Intrinsics.checkParameterNotNull("negotiatedVersion", negotiatedVersion);
        // serverId has no null check, but equals and hashCode call methods on it directly, so it
        // must be non-null.
        this.serverId = serverId;
        this.endpointOrigin = endpointOrigin;
        // sessionId may be null; equals and hashCode both tolerate that.
        this.sessionId = sessionId;
        this.negotiatedVersion = negotiatedVersion;
        this.listChanged = listChanged;
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof McpSession))
            {
                return false;
            }
            McpSession session2 = (McpSession) obj;
            if(!this.serverId.equals(session2.serverId))
            {
                return false;
            }
            if(!Intrinsics.areEqual(this.endpointOrigin, session2.endpointOrigin))
            {
                return false;
            }
            if(!Intrinsics.areEqual(this.sessionId, session2.sessionId))
            {
                return false;
            }
            if(!Intrinsics.areEqual(this.negotiatedVersion, session2.negotiatedVersion))
            {
                return false;
            }
            if(this.listChanged != session2.listChanged)
            {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode()
    {
        // Folds in serverId and endpointOrigin, then sessionId (null as 0), negotiatedVersion and
        // the constant true, each step multiplying by 31, and finally adds listChanged's hash
        // without multiplying.
        int hash = HashUtils.mixHash(this.serverId.hashCode() * 31, 31, this.endpointOrigin);
        String id = this.sessionId;
        // toolsCapability is always true
        return Boolean.hashCode(this.listChanged) + HashUtils.mixBooleanHash(HashUtils.mixHash((hash + (id == null ? 0 : id.hashCode())) * 31, 31, this.negotiatedVersion), 31, true);
    }

    public final String toString()
    {
        StringBuilder builder = HashUtils.startBuilder("McpSession(serverId=", this.serverId, ", endpointOrigin=", this.endpointOrigin, ", sessionId=");
        // The fixed toolsCapability=true text sits between negotiatedVersion and listChanged in
        // the output.
        StringBuilderUtils.appendFields(builder, this.sessionId, ", negotiatedVersion=", this.negotiatedVersion, ", toolsCapability=true, listChanged=");
        return Formatter.closeWithBoolean(")", builder, this.listChanged);
    }
}
