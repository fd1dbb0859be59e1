/*
 * Resumption record for MemoryStore.restoreItem: invokeSuspend stores the resumed value in result,
 * sets bit 31 of flags and calls restoreItem(null, this) again.
 */
package app.memory;

public final class SpaceLoadContinuation extends ud.c_2 {
    public MemoryItemRowUi space;
    public Object result;
    public String text;
    public int flags;
    public String name;
    public final MemoryStore owner;
    public SpaceLoadContinuation(MemoryStore owner, ud.c_2 completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object r) { result = r; flags |= Integer.MIN_VALUE; return owner.restoreItem(null, this); }
}
