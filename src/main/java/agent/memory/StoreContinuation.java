/*
 * Resumable frame for MemoryRepository.updateItem: invokeSuspend stores the resume value, sets
 * label's sign bit and calls updateItem again with this object.
 */
package agent.memory;

import ud.c_2;

public final class StoreContinuation extends c_2 {

    public final MemoryRepository owner;

    public Object result;

    public int label;

    public StoreContinuation(final MemoryRepository owner, final c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.updateItem(null, null, 0L, null, this);
    }
}
