/*
 * Holds state for a resumable call to ModelAdapter.prepareSession. invokeSuspend stores the
 * incoming value, sets the top bit of label and calls prepareSession with this object, passing its
 * IOException on.
 */
package app.dsh2;

import java.io.IOException;

public final class ParserContinuation extends ud.c_2 {
    public int label;
    public Object L$0;
    public Object result;
    public final ModelAdapter this$0;

    public ParserContinuation(ModelAdapter modelAdapter, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = modelAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareSession(this);
    }
}
