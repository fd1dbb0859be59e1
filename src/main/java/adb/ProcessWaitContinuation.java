/*
 * Resumable frame for the H method of the held process object. invokeSuspend sets only result and
 * the top bit of label, then calls process.H(null, 0L, this). state, elapsed and timeoutMillis are
 * not touched here.
 */
package adb;

public final class ProcessWaitContinuation extends ud.c_2 {
    public final org.mozilla.gecko.process.r_2 process;
    public Object result;
    public int label;
    public Rejection state;
    public long elapsed;
    public long timeoutMillis;

    public ProcessWaitContinuation(org.mozilla.gecko.process.r_2 adbClient, ud.c_2 continuation) {
        super(continuation);
        this.process = adbClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.process.H(null, 0L, this);
    }
}
