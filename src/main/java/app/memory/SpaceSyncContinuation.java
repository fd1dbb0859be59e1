/*
 * Resumption record for MemoryStore.generateCandidates: invokeSuspend stores the value in result,
 * sets the sign bit of flags and re-calls generateCandidates(this).
 */
package app.memory;

public final class SpaceSyncContinuation extends ud.c_2 {
    public int flags;
    public Object result;
    public final MemoryStore owner;
    public SpaceSyncContinuation(MemoryStore owner, ud.c_2 completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object r) { result = r; flags |= Integer.MIN_VALUE; return owner.generateCandidates(this); }
}
