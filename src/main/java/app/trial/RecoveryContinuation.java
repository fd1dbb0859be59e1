/*
 * Holds the saved state of a suspended TrialController.stop call; invokeSuspend stores the resumed
 * value, sets label's sign bit to mark a resumption and re-enters stop with the same controller.
 */
package app.trial;

import ud.ContinuationImpl;

public final class RecoveryContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final TrialController this$0;

    public RecoveryContinuation(TrialController trialController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = trialController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrialController.stop(this.this$0, this);
    }
}
