/*
 * Resume record for AppComponentFactory.assemble: invokeSuspend sets the sign bit of label,
 * re-enters assemble with itself, and wraps any result other than COROUTINE_SUSPENDED in nd.n_2.
 */
package app.chat4;

public final class SuspendAwaitContinuation extends ud.c_2 {
    public final AppComponentFactory owner;
    public Object result;
    public int label;

    public SuspendAwaitContinuation(AppComponentFactory owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.assemble(this);
        return outcome == td.a_2.COROUTINE_SUSPENDED ? outcome : new nd.n_2(outcome);
    }
}
