/*
 * Continuation for ToolPackageManager.install that keeps one saved state value and the resumed
 * result. invokeSuspend sets the sign bit of suspendState and calls install again with this
 * object.
 */
package app.elrevo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final ToolPackageManager this$0;
    public Object result;
    public Object state;
    public int suspendState;

    public StepContinuation(ToolPackageManager toolPackageManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = toolPackageManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.install(null, this);
    }
}
