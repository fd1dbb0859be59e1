/*
 * Holds state for a resumable call to ChainedHandler.forwardChatEvent. invokeSuspend records the
 * incoming value in result, sets the top bit of label and calls forwardChatEvent again with this
 * object.
 */
package app.dsh2;

import app.inference.Chunk;
import app.ui.ChainedHandler;

public final class ArchiveContinuation extends ud.c_2 {
    public int label;
    public Chunk index;
    public Object result;
    public final ChainedHandler this$0;

    public ArchiveContinuation(ChainedHandler chainedHandler, sd.d_2 continuation) {
        super(continuation);
        this.this$0 = chainedHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.forwardChatEvent(null, this);
    }
}
