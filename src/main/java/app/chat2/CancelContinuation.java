/*
 * Resumption state for CaptureConsentManager.runCallHandler that keeps a CallSession, the last
 * result and a label; invokeSuspend stores the result, sets the sign bit of label and re-enters
 * runCallHandler, passing itself as the final argument.
 */
package app.chat2;

import app.importer.CaptureConsentManager;
import ud.c_2;

public final class CancelContinuation extends c_2 {
    public CallSession L$0;
    public Object L$1;
    public int label;
    public final CaptureConsentManager this$0;

    public CancelContinuation(CaptureConsentManager captureConsentManager, c_2 continuation) {
        super(continuation);
        this.this$0 = captureConsentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCallHandler(null, null, this);
    }
}
