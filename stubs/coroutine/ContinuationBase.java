/** Stands for Kotlin's ContinuationImpl under the name coroutine.ContinuationBase (extends continuations.ContinuationImpl; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutine;

public abstract class ContinuationBase extends continuations.ContinuationImpl {
    public ContinuationBase(Object completion) {
        super(completion);
    }
}
