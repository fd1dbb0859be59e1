/*
 * Holds the state of a suspended McpClient.ping, and on resume stores the result and re-enters
 * ping with itself.
 */
package mcp;

import mh.Mutex2;

public final class ClientContinuation extends ud.Continuation
{
    public Mutex2 client;
    public int label;
    public final McpClient owner;
    public Object result;

    public ClientContinuation(McpClient client, ud.Continuation continuation)
    {
        super(continuation);
        this.owner = client;
    }

    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Sets the sign bit of label; the lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.ping(this);
    }
}
