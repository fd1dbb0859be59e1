/*
 * Keeps the state of an OutboxDispatcher.settleEntry call between suspensions, including Strings,
 * a DispatchPolicy and an InvocationStatus. invokeSuspend saves the resumed value, sets the top
 * bit of label and calls settleEntry again with null arguments and this object.
 */
package agent.dispatch;

import agent.InvocationStatus;
import com.ralbetro.mca.OutboxDispatcher;
import ud.c_2;

public final class SettleContinuation extends c_2 {
    public InvocationStatus L$3;
    public String L$2;
    public OutboxCursor C$0;
    public String L$0;
    public DispatchPolicy L$1;
    public Object result;
    public int label;
    public final OutboxDispatcher this$0;

    public SettleContinuation(OutboxDispatcher outboxDispatcher, c_2 continuation) {
        super(continuation);
        this.this$0 = outboxDispatcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settleEntry(null, null, null, null, null, this);
    }
}
