/*
 * Resume record for DshCommandHandler.handleCommand: invokeSuspend keeps the resumed value, sets
 * the sign bit of label, and re-enters handleCommand with a null first argument and itself.
 */
package app.chat4;

public final class HandleCommandContinuation extends ud.c_2 {
    public final DshCommandHandler owner;
    public Object result;
    public int label;

    public HandleCommandContinuation(DshCommandHandler owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.handleCommand(null, this);
    }
}
