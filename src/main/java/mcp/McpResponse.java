/*
 * Pairs an optional JSON result with an optional session id, and compares both by value.
 */
package mcp;

import ee.Intrinsics;

public final class McpResponse
{
    public final JsonValue result;
    public final String sessionId;

    /**
     * The constructor takes sessionId first, while equals, hashCode and toString handle result
     * first, so callers must follow the constructor's order.
     */
    public McpResponse(String sessionId, JsonValue jsonValue)
    {
        this.result = jsonValue;
        this.sessionId = sessionId;
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof McpResponse))
            {
                return false;
            }
            McpResponse other = (McpResponse) obj;
            if(!Intrinsics.areEqual(this.result, other.result))
            {
                return false;
            }
            if(!Intrinsics.areEqual(this.sessionId, other.sessionId))
            {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode()
    {
        JsonValue value = this.result;
        // Either field may be null and then counts as 0; for example, a null result with a session
        // id hash of h gives 0 × 31 + h = h.
        int hash = (value == null ? 0 : value.hashCode()) * 31;
        String id = this.sessionId;
        return hash + (id != null ? id.hashCode() : 0);
    }

    public final String toString()
    {
        return "McpResponse(result=" + this.result + ", sessionId=" + this.sessionId + ")";
    }
}
