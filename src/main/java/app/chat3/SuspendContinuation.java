/*
 * Continuation state for ScrollController.handleCommand that stores the resumed value and flags
 * the resumption before calling handleCommand again with itself.
 */
package app.chat3;

public final class SuspendContinuation extends ud.c_2 {
    public final ScrollController owner;
    public int label;
    public ChatScrollRequest state;
    public int resultFlags;
    public Object result;

    public SuspendContinuation(ScrollController owner, ud.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets handleCommand tell a resumption from a first call.
        this.resultFlags |= Integer.MIN_VALUE;
        // runFlingLoop is ScrollController's handleCommand, its one suspending step.
        return this.owner.handleCommand(null, this);
    }
}
