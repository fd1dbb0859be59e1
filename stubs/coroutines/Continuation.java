/** Stands for Kotlin's ContinuationImpl under the name coroutines.Continuation (extends ud.c_2, the class doing the work; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutines;

public abstract class Continuation extends ud.c_2 implements continuations.ResumeHandle, coroutines.ContinuationHandle, continuations.Resumable, continuations.ContinuationHandle, coroutine.Continuation, callbacks.Resumable, coroutinecore.Resumable, async.Completion {
    @SuppressWarnings("rawtypes")
    public Continuation(Object completion) {
        super((kotlin.coroutines.Continuation) completion);
    }
}
