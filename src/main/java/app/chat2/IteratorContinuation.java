/*
 * Resumption state for CaptureConsentManager.broadcastToCalls that holds a CallEndReason, an
 * Iterator and an int between steps; invokeSuspend stores the result in L$2, sets the sign bit of
 * label and re-enters broadcastToCalls with itself.
 */
package app.chat2;

import app.importer.CaptureConsentManager;
import ud.c_2;

import java.util.Iterator;

public final class IteratorContinuation extends c_2 {
    public int I$0;
    public CallEndReason L$0;
    public Iterator L$1;
    public Object L$2;
    public int label;
    public final CaptureConsentManager this$0;

    public IteratorContinuation(CaptureConsentManager captureConsentManager, c_2 continuation) {
        super(continuation);
        this.this$0 = captureConsentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.broadcastToCalls(null, this);
    }
}
