/*
 * Coroutine frame for SkillManager.pollRemoteTask. Nine object slots (endpoint, body part, job,
 * poll state, graph builder and more), six longs and two ints keep that method's locals across
 * suspensions.
 */
package codec;

import app.bridge2.SkillManager;
import execution.ExecutionJob;
import app.util.GraphBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import multipart.BodyPart;

public final class UploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RemoteComfyEndpoint L$0;
    public String L$1;
    public BodyPart L$2;
    public ExecutionJob L$3;
    public de.p_2 L$4;
    public Long L$5;
    public PollState L$6;
    public GraphBuilder L$7;
    public String L$8;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public long J$5;
    public int I$0;
    public int I$1;
    public final SkillManager this$0;

    public UploadContinuation(SkillManager skillManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = skillManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label makes pollRemoteTask resume at the recorded step using these
        // fields.
        return this.this$0.pollRemoteTask(null, null, null, null, null, null, null, 0L, this);
    }
}
