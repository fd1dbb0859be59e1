/** Stands for Kotlin's ContinuationImpl under the name continuations.ContinuationBase (extends coroutineimpl.ResumableFrame; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package continuations;

public abstract class ContinuationBase extends coroutineimpl.ResumableFrame {
    public ContinuationBase(Object completion) {
        super(completion);
    }
}
