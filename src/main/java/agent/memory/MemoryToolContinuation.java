/*
 * Holds the resume state for a suspended call to MemoryLookup.findRelevantMemories. It stores the
 * resumed value and a state flag, and it has fields for a support object, a repository and a set
 * of spaces.
 */
package agent.memory;

import agent.lease.McaAgentSupport;
import java.util.Set;

public final class MemoryToolContinuation extends ud.c_2 {
    public McaAgentSupport service;
    public MemoryRepository context;
    /**
     * Raw Set; nothing in this class reads or writes it.
     */
    public Set spaces;
    public int state;
    public Object result;
    public final MemoryLookup owner;

    public MemoryToolContinuation(MemoryLookup memoryLookup, ud.c_2 continuation) {
        super(continuation);
        this.owner = memoryLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept so that findRelevantMemories can pick it up when it is
        // re-entered.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.state |= Integer.MIN_VALUE;
        // Passes null for all five leading arguments and this object last.
        return this.owner.findRelevantMemories(null, null, null, null, null, this);
    }
}
