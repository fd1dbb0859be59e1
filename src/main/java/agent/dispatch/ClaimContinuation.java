/*
 * Carries the state of an OutboxDispatcher.processEntry call across suspensions. The fields hold
 * values kept between resumes. invokeSuspend stores the resumed result, sets the top bit of label
 * without touching its lower bits, and calls processEntry again with this object.
 */
package agent.dispatch;

import agent.ToolInvocation;
import com.ralbetro.mca.OutboxDispatcher;
import ud.c_2;

public final class ClaimContinuation extends c_2 {
    public ToolInvocation C$0;
    public OutboxEntry C$1;
    public long J$0;
    public OutboxCursor C$2;
    public OutboxEntry C$3;
    public Object result;
    public int label;
    public final OutboxDispatcher this$0;

    public ClaimContinuation(OutboxDispatcher outboxDispatcher, c_2 continuation) {
        super(continuation);
        this.this$0 = outboxDispatcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processEntry(null, 0L, null, this);
    }
}
