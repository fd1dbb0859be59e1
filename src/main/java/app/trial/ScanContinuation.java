package app.trial;

import coroutines.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {

    public final PayloadScanner owner;

    public int label;

    public Object result;

    public int state;

    public long offset;

    public long size;

    public ScanContinuation(PayloadScanner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits, then re-enters waitForGate with
        // this continuation.
        label = label | Integer.MIN_VALUE;
        return PayloadScanner.waitForGate(owner, 0, 0L, this);
    }

}
