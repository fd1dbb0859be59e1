/*
 * Coroutine frame for CommitCommitted.commit. Nine object slots (endpoint, parsed result, job,
 * body part and strings), one long and one int preserve its locals between suspensions, and label
 * records where to continue.
 */
package codec;

import execution.ExecutionJob;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import multipart.BodyPart;

public final class ComfyContinuation extends ContinuationImpl {
    public String L$0;
    public RemoteComfyEndpoint L$1;
    public ParsedResult L$2;
    public ExecutionJob L$3;
    public String L$4;
    public BodyPart L$5;
    public String L$6;
    public String L$7;
    public de.p_2 L$8;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final CommitCommitted this$0;

    public ComfyContinuation(CommitCommitted commitCommitted, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = commitCommitted;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call below as a resumption; commit reads its state back from this
        // frame.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.this$0.commit(null, null, this);
    }
}
