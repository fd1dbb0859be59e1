/** Stands for Kotlin's ContinuationImpl under the name coroutineimpl.BaseContinuation (extends coroutine.ContinuationBase; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutineimpl;

public abstract class BaseContinuation extends coroutine.ContinuationBase {
    public BaseContinuation(Object completion) {
        super(completion);
    }
}
