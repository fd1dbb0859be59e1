/*
 * Holds the suspended state of a McpServerService.updateServer call, with slots for the server
 * state, a client, a CancellationException, a record, two statuses, a string and a long.
 */
package mcp;

import java.util.concurrent.CancellationException;
import ud.ContinuationImpl;

public final class UpdateServerContinuation extends ContinuationImpl {
    public final McpServerService owner;
    public Object result;
    public int state;
    public McpServerState L$0;
    public McpClient L$1;
    public CancellationException L$2;
    public AgentMcpServerRecord L$3;
    public ServerStatus L$4;
    public ServerStatus L$5;
    public String L$6;
    public long J$0;

    public UpdateServerContinuation(McpServerService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Saves the resumed value, sets bit 31 of state, and re-enters owner.updateServer with two
     * nulls and this object.
     */
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 1 << 31;
        return owner.updateServer(null, null, this);
    }
}
