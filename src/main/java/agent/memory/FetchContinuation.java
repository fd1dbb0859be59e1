/*
 * Resumable frame for MemoryRepository.deleteItem: invokeSuspend records the resume value, sets
 * label's sign bit and calls deleteItem again with this object as its frame.
 */
package agent.memory;

import ud.c_2;

public final class FetchContinuation extends c_2 {

    public final MemoryRepository owner;

    public Object result;

    public int label;

    public FetchContinuation(final MemoryRepository owner, final c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.deleteItem(null, null, 0L, null, this);
    }
}
