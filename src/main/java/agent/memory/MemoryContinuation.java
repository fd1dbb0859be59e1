/*
 * Suspension state for McaAgentSupport.selectMemorySpaces: it keeps the resume result and the
 * values saved across the suspension, and on resume re-enters that method with itself as the
 * continuation.
 */
package agent.memory;

import ud.ContinuationImpl;
import agent.lease.McaAgentSupport;

public final class MemoryContinuation extends ContinuationImpl {
    public final McaAgentSupport support;
    public Object result;
    public int label;
    public long savedLong;
    public MemorySelection selection;
    public String savedString;

    public MemoryContinuation(McaAgentSupport mcaAgentSupport, ContinuationImpl continuation) {
        super(continuation);
        this.support = mcaAgentSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its other bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.support.selectMemorySpaces(null, null, this);
    }
}
