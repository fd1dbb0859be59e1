/** Stands for Kotlin's ContinuationImpl under the name coroutineimpl.ContinuationFrame (extends coroutines.BaseContinuation; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutineimpl;

public abstract class ContinuationFrame extends coroutines.BaseContinuation {
    public ContinuationFrame(Object completion) {
        super(completion);
    }
}
