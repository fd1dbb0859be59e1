/*
 * Keeps the state of an OutboxDispatcher.recordDispatch call between suspensions. invokeSuspend
 * saves the resumed value, sets the top bit of label and calls recordDispatch again with this
 * object.
 */
package agent.dispatch;

import com.ralbetro.mca.OutboxDispatcher;
import ud.c_2;

public final class StatusContinuation extends c_2 {
    public OutboxCursor C$0;
    public Object result;
    public int label;
    public final OutboxDispatcher this$0;

    public StatusContinuation(OutboxDispatcher outboxDispatcher, c_2 continuation) {
        super(continuation);
        this.this$0 = outboxDispatcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordDispatch(null, 0L, null, this);
    }
}
