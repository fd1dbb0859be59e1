/*
 * Resumes ConnectionManager.connect: it stores the resumed value in result, sets label's sign bit
 * as the resume marker, and re-enters connect with false and this frame.
 */
package app.chat4;

import app.gate.DshApplyResult;
import ud.Continuation;

public final class ChatCollectContinuation extends Continuation {
    public DshApplyResult L$0;
    public boolean Z$0;
    public final ConnectionManager this$0;
    public Object result;
    public int label;

    public ChatCollectContinuation(ConnectionManager connectionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(false, this);
    }
}
