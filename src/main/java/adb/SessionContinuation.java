/*
 * Continuation for receiver's c0. invokeSuspend records the resumed value, sets label's sign bit
 * to mark resumption, and calls c0 again with itself as the continuation.
 */
package adb;

public final class SessionContinuation extends ud.c_2 {
    public final org.mozilla.gecko.process.r_2 receiver;
    public Object result;
    public int label;
    public AdbSetupState session;

    public SessionContinuation(org.mozilla.gecko.process.r_2 receiver, ud.c_2 continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.c0(this);
    }
}
