/*
 * Carries the suspended state of a call to ModelResolverKt.reloadWithVerifiedProfile; on
 * resumption invokeSuspend stores the delivered result and re-enters that method with itself as
 * the continuation.
 */
package app.inference;

import app.agent6.ModelResolverKt;
import ud.c_2;

/** 
 * Coroutine continuation for [reloadControlledModel]
 * @see ModelResolverKt#reloadControlledModel
 */
public final class ContextCompressionContinuation extends c_2 {

    public ContextCompressionContinuation(sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object it;
        it = $result;
        result = it;
        // Setting the sign bit marks a resumption, letting the re-entered method use its saved
        // state instead of the null arguments passed below.
        stateFlags |= Integer.MIN_VALUE;
        return ModelResolverKt.reloadWithVerifiedProfile(null,null,null,null,false,this);
    }

    public Object result;
    public RuntimeManager owner;
    public String sourceName;
    public LoadedModelSession settings;
    public LoadAuthorization summarizerRequest;
    public LiteRtSession settingsHolder;
    public ExecutionProfile compressionState;
    public long startTime;
    public boolean finished;
    public int stateFlags;
}
