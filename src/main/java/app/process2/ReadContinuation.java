/*
 * Continuation object for TaskReaper.awaitPidsGone: invokeSuspend records the resumed result, sets
 * the sign bit of label and calls awaitPidsGone again with itself as the last argument and null
 * and 0 for the others.
 */
package app.process2;

import java.util.Collection;

public final class ReadContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public final TaskReaper owner;
    public Collection chunks;
    public long offset;
    public long deadlineMillis;

    public ReadContinuation(TaskReaper owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitPidsGone(null, 0L, this);
    }
}
