/*
 * Resume frame for ShellHandler.confirm: it stores the resumed value and label, then re-enters
 * confirm with this frame and a null first argument.
 */
package app.bridge2;

public final class ProbeContinuation extends coroutines.Continuation {
    public int label;
    public Object result;
    public final app.bridge2.ShellHandler owner;

    public ProbeContinuation(app.bridge2.ShellHandler owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | -2147483648;
        return this.owner.confirm(null, this);
    }
}
