/*
 * Immutable value holding a list of servers, a list of adapters and an optional store problem
 * code, compared by value. equals checks servers, then adapters, then the code, comparing each
 * pair with null tolerance. hashCode starts from the servers' hash times 31 and folds in the
 * adapters and then the code, so equal snapshots hash alike.
 */
package mcp;

import app.metadata.MetadataUtils;
import ee.Intrinsics;
import java.util.List;
import vk.BooleanLabelAppender;

public final class AgentMcpRegistrySnapshot
{
    public final List adapters;
    public final List servers;
    /**
     * May be null; hashCode counts a null code as 0.
     */
    public final String storeProblemCode;

    public AgentMcpRegistrySnapshot(String storeProblemCode, List servers, List adapters)
    {
        this.servers = servers;
        this.adapters = adapters;
        this.storeProblemCode = storeProblemCode;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof AgentMcpRegistrySnapshot))
        {
            return false;
        }
        AgentMcpRegistrySnapshot other = (AgentMcpRegistrySnapshot) obj;
        if(!Intrinsics.areEqual(this.servers, other.servers))
        {
            return false;
        }
        else if(!Intrinsics.areEqual(this.adapters, other.adapters))
        {
            return false;
        }
        else if(!Intrinsics.areEqual(this.storeProblemCode, other.storeProblemCode))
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
        // servers must be non-null here, since its hashCode is called directly.
        int hash = BooleanLabelAppender.mixObjectHash(this.servers.hashCode() * 31, 31, this.adapters);
        String code = this.storeProblemCode;
        return hash + (code == null ? 0 : code.hashCode());
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("AgentMcpRegistrySnapshot(servers=");
        builder.append(this.servers);
        builder.append(", adapters=");
        builder.append(this.adapters);
        builder.append(", storeProblemCode=");
        return MetadataUtils.appendAndClose(builder, this.storeProblemCode, ")");
    }
}
