/*
 * Continuation for a ChatStreamHandler suspend call: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and re-enters owner.invokeSuspend with itself as the
 * continuation.
 */
package app.inference;

import com.ralbetro.mca.ChatStreamHandler;

public final class ResultContinuation extends ud.c_2 {
    public int label;
    public final ChatStreamHandler owner;
    public Object result;

    public ResultContinuation(ChatStreamHandler chatStreamHandler, sd.d_2 continuation) {
        super(continuation);
        this.owner = chatStreamHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
