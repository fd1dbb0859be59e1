/*
 * Coroutine continuation for receiver's b0. invokeSuspend keeps the resumed value, sets the sign
 * bit of label to mark a resume, and calls b0 again with itself so that b0 continues from its
 * saved state.
 */
package adb;

public final class ProcessContinuation2 extends ud.c_2 {
    public Object result;
    public int label;
    public String tag;
    public int position;
    public final org.mozilla.gecko.process.r_2 receiver;

    public ProcessContinuation2(org.mozilla.gecko.process.r_2 receiver, ud.c_2 continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.b0(null, 0, null, this);
    }
}
