/** Stands for Kotlin's ContinuationImpl under the name coroutines.BaseContinuation (extends coroutine.ContinuationFrame; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutines;

public abstract class BaseContinuation extends coroutine.ContinuationFrame {
    public BaseContinuation(Object completion) {
        super(completion);
    }
}
