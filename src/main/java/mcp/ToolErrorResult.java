/*
 * Tool failure carrying a message. Equality and hash depend only on the message, and toString also
 * prints the fixed values rpcCode=null and isProtocolError=false.
 */
package mcp;

import app.runtime3.StringFormatter;

public final class ToolErrorResult implements CreateTaskRequest
{
    /**
     * Must be non-null, since equals and hashCode call its methods directly.
     */
    public final String message;

    public ToolErrorResult(String message)
    {
        this.message = message;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof ToolErrorResult))
        {
            return false;
        }
        if(!this.message.equals(((ToolErrorResult) obj).message))
        {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // rpcCode is always null, so it adds nothing but another factor of 31
        return Boolean.hashCode(false) + (this.message.hashCode() * 961);
    }

    public final String toString()
    {
        return StringFormatter.concat("ToolError(message=", this.message, ", rpcCode=null, isProtocolError=false)");
    }
}
