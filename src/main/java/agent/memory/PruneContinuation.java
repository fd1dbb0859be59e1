/*
 * Resumable frame for MemoryRepository.getConfig: invokeSuspend saves the resume value, sets
 * label's sign bit and calls getConfig again with this frame.
 */
package agent.memory;

import ud.c_2;

public final class PruneContinuation extends c_2 {

    public final MemoryRepository owner;

    public Object result;

    public int label;

    public PruneContinuation(final MemoryRepository owner, final c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.getConfig(this);
    }
}
