/*
 * Keeps the state of an OutboxDispatcher.scanEntries call between suspensions, including an
 * Iterator, a long and an int. invokeSuspend saves the resumed value, sets the top bit of label
 * and calls scanEntries(0, this).
 */
package agent.dispatch;

import com.ralbetro.mca.OutboxDispatcher;

import java.util.Iterator;

import ud.c_2;

public final class ScanContinuation extends c_2 {
    public OutboxCursor C$0;
    public Iterator C$1;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final OutboxDispatcher this$0;

    public ScanContinuation(OutboxDispatcher outboxDispatcher, c_2 continuation) {
        super(continuation);
        this.this$0 = outboxDispatcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scanEntries(0, this);
    }
}
