/*
 * Continuation for a suspended stopGeneration call. It stores the resumed value and calls
 * stopGeneration again, passing itself.
 */
package app.dalvebex.state;

public final class StateResumeContinuation extends ud.c_2 {
    public Object result;
    public int labelBits;
    public final ChatHandler owner;

    public StateResumeContinuation(ChatHandler chatHandler, ud.c_2 continuation) {
        super(continuation);
        this.owner = chatHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to labelBits and the lower bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.stopGeneration(null, this);
    }
}
