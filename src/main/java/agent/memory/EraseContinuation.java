/*
 * Resumable frame for MemoryRepository.createTitledItem; the string and long fields hold values
 * that must survive a suspension, and invokeSuspend stores the resume value and re-enters that
 * method with this frame.
 */
package agent.memory;

import ud.c_2;

public final class EraseContinuation extends c_2 {

    public final MemoryRepository owner;

    public Object result;

    public int label;

    public String spaceId;

    public String memoryId;

    public String chunkId;

    public String contentHash;

    public long createdAt;

    public EraseContinuation(final MemoryRepository owner, final c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.createTitledItem(null, null, 0L, null, null, null, this);
    }
}
