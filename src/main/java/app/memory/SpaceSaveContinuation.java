/*
 * Resumption record for MemoryStore.saveEditor: invokeSuspend stores the value in result, sets the
 * sign bit of flags and calls saveEditor(this).
 */
package app.memory;

public final class SpaceSaveContinuation extends ud.c_2 {
    public int flags;
    public Object result;
    public final MemoryStore owner;
    public SpaceSaveContinuation(MemoryStore owner, ud.c_2 completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object r) { result = r; flags |= Integer.MIN_VALUE; return owner.saveEditor(this); }
}
