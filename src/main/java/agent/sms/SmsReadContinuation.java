/*
 * Coroutine frame for ToolHelper.checkPermission: the L$ and I$ fields keep that method's locals
 * across suspension points, and result receives the resumed value.
 */
package agent.sms;

import app.chat4.PrivilegedCommandRunner;
import app.dispatch.ToolHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SmsReadContinuation extends ContinuationImpl {
    public mh.a_2 L$0;
    public int I$0;
    public Object result;
    public String L$1;
    public int label;
    public PrivilegedCommandRunner L$2;
    public final ToolHelper this$0;

    public SmsReadContinuation(ToolHelper toolHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = toolHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells checkPermission that it is resuming with this frame
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkPermission(null, null, this);
    }
}
