/** Stands for Kotlin's ContinuationImpl under the name coroutineimpl.ResumableFrame (extends coroutine.ContinuationStep; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutineimpl;

public abstract class ResumableFrame extends coroutine.ContinuationStep {
    public ResumableFrame(Object completion) {
        super(completion);
    }
}
