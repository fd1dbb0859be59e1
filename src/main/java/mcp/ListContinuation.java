/*
 * Holds the suspended state of a call to McpServerService.listServers, with an iterator slot and
 * an int slot.
 */
package mcp;

import java.util.Iterator;
import ud.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public final McpServerService owner;
    public Object result;
    public int state;
    public Iterator L$0;
    public int I$0;

    public ListContinuation(McpServerService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, sets bit 31 of state, and calls owner.listServers with this same
     * object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 1 << 31;
        return owner.listServers(this);
    }
}
