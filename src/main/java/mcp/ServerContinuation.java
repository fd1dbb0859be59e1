/*
 * Holds the suspended state of a McpServerService.findServer call, with one String slot.
 */
package mcp;

import ud.ContinuationImpl;

public final class ServerContinuation extends ContinuationImpl {
    public final McpServerService owner;
    public Object result;
    public int state;
    public String L$0;

    public ServerContinuation(McpServerService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, sets bit 31 of state, and re-enters owner.findServer with a null
     * first argument and this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 1 << 31;
        return owner.findServer(null, this);
    }
}
