/*
 * Holds the state of a suspended McpClient.initializeSession, and on resume stores the result and
 * re-enters that method with itself.
 */
package mcp;

public final class KeyContinuation extends ud.Continuation
{
    public ObjectValue fields;
    public String key;
    public int label;
    public final McpClient owner;
    public Object result;

    public KeyContinuation(McpClient client, ud.Continuation continuation)
    {
        super(continuation);
        this.owner = client;
    }

    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Sets the sign bit of label; the lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initializeSession(this);
    }
}
