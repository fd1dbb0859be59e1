/*
 * Holds the state of a suspended McpClient.connect, and on resume stores the result and re-enters
 * connect with itself.
 */
package mcp;

import mh.Mutex;

public final class StoreContinuation extends ud.Continuation
{
    public int index;
    public int label;
    public final McpClient owner;
    public Object result;
    public Mutex store;

    public StoreContinuation(McpClient client, ud.Continuation continuation)
    {
        super(continuation);
        this.owner = client;
    }

    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Sets the sign bit of label; the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(this);
    }
}
