/*
 * Holds only the label and result for app.model.files.AppUtils2.settleStop, with no other saved
 * fields.
 */
package agent.runtime;

public final class SpendContinuation extends ud.c_2 {
    public int label;
    public Object result;

    public SpendContinuation(final sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return app.model.files.AppUtils2.settleStop(null, null, this);
    }
}
