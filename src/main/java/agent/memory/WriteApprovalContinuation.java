/*
 * Saved state for MemoryRepository.findItem: invokeSuspend stores the incoming value in result,
 * sets the top bit of resumeFlags and calls findItem again with nulls and this object.
 */
package agent.memory;

import ud.c_2;

public final class WriteApprovalContinuation extends c_2 {
    public final MemoryRepository owner;
    public int resumeFlags;
    public Object result;

    public WriteApprovalContinuation(MemoryRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.findItem(null, null, this);
    }
}
