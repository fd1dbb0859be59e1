/*
 * Resumes PrivilegedCommandRunner.checkSmsReadPermission: it records the resumed value, sets
 * label's sign bit as the resume marker, and re-enters the method with null and this frame.
 */
package app.chat4;

import ud.Continuation;

public final class ViewStateContinuation extends Continuation {
    public final PrivilegedCommandRunner this$0;
    public Object result;
    public int label;

    public ViewStateContinuation(PrivilegedCommandRunner privilegedCommandRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = privilegedCommandRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkSmsReadPermission(null, this);
    }
}
