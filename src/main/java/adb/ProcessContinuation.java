/*
 * Resumable frame for the D method of the held process object. invokeSuspend records result, sets
 * the top bit of label and calls process.D(null, this); state holds an AdbPairConnection kept on
 * the frame between calls.
 */
package adb;

public final class ProcessContinuation extends ud.c_2 {
    public final org.mozilla.gecko.process.r_2 process;
    public Object result;
    public int label;
    public AdbPairConnection state;

    public ProcessContinuation(org.mozilla.gecko.process.r_2 adbClient, ud.c_2 continuation) {
        super(continuation);
        this.process = adbClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.process.D(null, this);
    }
}
