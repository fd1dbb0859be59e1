/*
 * Keeps the state of an OutboxDispatcher.handleEntry call between suspensions. invokeSuspend saves
 * the resumed value, sets the top bit of label and calls handleEntry again with null and zero
 * arguments and this object.
 */
package agent.dispatch;

import agent.ToolInvocation;
import com.ralbetro.mca.OutboxDispatcher;
import ud.c_2;

public final class ReleaseContinuation extends c_2 {
    public ToolInvocation C$0;
    public OutboxEntry C$1;
    public OutboxCursor C$2;
    public long J$0;
    public Object result;
    public int label;
    public final OutboxDispatcher this$0;

    public ReleaseContinuation(OutboxDispatcher outboxDispatcher, c_2 continuation) {
        super(continuation);
        this.this$0 = outboxDispatcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleEntry(null, 0L, null, this);
    }
}
