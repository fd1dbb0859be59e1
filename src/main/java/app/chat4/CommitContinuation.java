/*
 * Resumes ImportCoroutine.handleState: it records the resumed value, marks label's sign bit as a
 * resumption, and re-enters handleState with null as its first argument and this frame.
 */
package app.chat4;

import app.agent2.ImportCoroutine;
import ud.Continuation;

public final class CommitContinuation extends Continuation {
    public final ImportCoroutine this$0;
    public Object result;
    public int label;

    public CommitContinuation(ImportCoroutine importCoroutine, sd.Continuation continuation) {
        super(continuation);
        this.this$0 = importCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleState(null, this);
    }
}
