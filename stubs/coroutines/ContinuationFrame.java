/** Stands for Kotlin's ContinuationImpl under the name coroutines.ContinuationFrame (extends continuations.ContinuationBase; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutines;

public abstract class ContinuationFrame extends continuations.ContinuationBase {
    public ContinuationFrame(Object completion) {
        super(completion);
    }
}
