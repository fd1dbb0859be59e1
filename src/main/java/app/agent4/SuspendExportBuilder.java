/*
 * Builds one of two result objects from three inputs, as a suspending four-argument function whose
 * last argument is the Continuation. Variant 0 combines three strings into a PromptMessageDto. Any
 * other variant combines a string, an AgentTask and an AgentUiMarker into a NavigationSnapshot.
 * invoke creates a fresh instance per call, stores the inputs in first, second and third, and runs
 * invokeSuspend at once; nothing in between suspends.
 */
package app.agent4;

import agent.AgentTask;
import app.callbacks.QuaternaryFunction;
import app.core.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.SuspendLambda;

public final class SuspendExportBuilder extends SuspendLambda implements QuaternaryFunction {

    /**
     * 0 selects the PromptMessageDto path; every other value selects NavigationSnapshot.
     */
    public final int variant;

    public String first;

    public Object second;

    public Object third;

    public SuspendExportBuilder(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    public final Object invokeSuspend(Object obj) {
        String msg = this.first;
        switch (this.variant) {
            case 0:
                String str = (String) this.second;
                String str2 = (String) this.third;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when obj carries a failure, so no result is built from a failed resume.
                ResultUtils.throwOnFailure(obj);
                return new PromptMessageDto(msg, str, str2);
            default:
                AgentTask task = (AgentTask) this.second;
                AgentUiMarker requestId = (AgentUiMarker) this.third;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return new NavigationSnapshot(msg, task, requestId);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        Continuation continuation = (Continuation) obj4;
        int i = this.variant;
        // Each call gets its own instance, so the stored inputs of concurrent calls never share
        // fields. Any variant other than 0 is normalized to 1, and 4 is passed to the superclass
        // constructor.
        SuspendExportBuilder instance = new SuspendExportBuilder(4, continuation, i == 0 ? 0 : 1);
        instance.first = str;
        switch (i) {
            case 0:
                instance.second = (String) obj2;
                instance.third = (String) obj3;
                // Starts the body directly with Unit.INSTANCE, so the built object is returned as
                // the call's result.
                return instance.invokeSuspend(Unit.INSTANCE);
            default:
                instance.second = (AgentTask) obj2;
                instance.third = (AgentUiMarker) obj3;
                return instance.invokeSuspend(Unit.INSTANCE);
        }
    }
}
