/*
 * Continuation frame for a suspending call in DoubleBits.execute. On resume it stores the
 * delivered value and calls execute again with itself, which continues from label.
 */
package app.agent2;

import continuation.BaseContinuation;
import coroutines.Continuation;
import app.dispatch.DoubleBits;

public final class ActionSpec extends BaseContinuation {
    public int label;
    public Object result;

    public ActionSpec(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return DoubleBits.execute(null, this);
    }
}
