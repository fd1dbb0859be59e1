/*
 * Resume frame for RuntimeService.saveToDownloads: on resume it records the result, sets the sign
 * bit of label and calls saveToDownloads again with null and itself.
 */
package app.agent4;

import app.agent2.RuntimeService;

public final class SuspendContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public final RuntimeService owner;
    public String value;

    public SuspendContinuation(RuntimeService owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.saveToDownloads(null, this);
    }
}
