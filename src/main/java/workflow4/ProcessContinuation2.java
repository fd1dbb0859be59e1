/*
 * Resumption hook: invokeSuspend records the result, sets the top bit of label and calls owner.U
 * with four null arguments followed by itself as the last argument.
 */
package workflow4;

import org.mozilla.gecko.process.r_2;

public final class ProcessContinuation2 extends ud.c_2 {
    public final r_2 owner;
    public Object result;
    public int label;

    public ProcessContinuation2(r_2 runner, ud.c_2 continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.U(null, null, null, null, this);
    }
}
