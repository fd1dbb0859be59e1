/*
 * Coroutine frame for SkillManager.pollPromptResult, saving the endpoint, two strings, a de.p_2,
 * the job and a long between suspensions.
 */
package codec;

import app.bridge2.SkillManager;
import execution.ExecutionJob;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromptContinuation extends ContinuationImpl {
    public RemoteComfyEndpoint L$0;
    public String L$1;
    public de.p_2 L$2;
    public ExecutionJob L$3;
    public long J$0;
    public Object result;
    public int label;
    public String L$4;
    public final SkillManager this$0;

    public PromptContinuation(SkillManager skillManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = skillManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // pollPromptResult is static, so the owning SkillManager is passed explicitly as its first
        // argument; the sign bit on label marks this call as a resumption.
        return SkillManager.pollPromptResult(this.this$0, null, null, null, null, null, 0L, this);
    }
}
