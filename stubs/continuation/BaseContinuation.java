/** Stands for Kotlin's ContinuationImpl under the name continuation.BaseContinuation (extends continuation.ContinuationImpl; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package continuation;

public abstract class BaseContinuation extends continuation.ContinuationImpl {
    public BaseContinuation(Object completion) {
        super(completion);
    }
}
