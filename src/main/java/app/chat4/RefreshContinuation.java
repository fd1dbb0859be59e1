/*
 * Resumes StatusReader.readStatus: it stores the resumed value, sets label's sign bit as the
 * resume marker, and calls readStatus again with this frame.
 */
package app.chat4;

import ud.Continuation;

public final class RefreshContinuation extends Continuation {
    public final StatusReader this$0;
    public Object result;
    public int label;

    public RefreshContinuation(StatusReader statusReader, Continuation continuation) {
        super(continuation);
        this.this$0 = statusReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readStatus(this);
    }
}
