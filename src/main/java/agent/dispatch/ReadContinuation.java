/*
 * Keeps the state of an OutboxDispatcher.resolveOutcome call between suspensions. invokeSuspend
 * records the resumed value, sets the top bit of label and calls resolveOutcome again with null
 * arguments and this object.
 */
package agent.dispatch;

import com.ralbetro.mca.OutboxDispatcher;
import ud.c_2;

public final class ReadContinuation extends c_2 {
    public OutboxCursor C$0;
    public OutboxEntry C$1;
    public ReconcileState C$2;
    public Object result;
    public int label;
    public final OutboxDispatcher this$0;

    public ReadContinuation(OutboxDispatcher outboxDispatcher, c_2 continuation) {
        super(continuation);
        this.this$0 = outboxDispatcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveOutcome(null, null, null, this);
    }
}
