/** Stands for Kotlin's ContinuationImpl under the name coroutinesupport.ContinuationFrame (extends coroutineimpl.BaseContinuation; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutinesupport;

public abstract class ContinuationFrame extends coroutineimpl.BaseContinuation {
    public ContinuationFrame(Object completion) {
        super(completion);
    }
}
