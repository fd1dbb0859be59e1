/** Stands for Kotlin's ContinuationImpl under the name coroutine.ContinuationFrame (extends coroutines.ContinuationImpl; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutine;

public abstract class ContinuationFrame extends coroutines.ContinuationImpl {
    public ContinuationFrame(Object completion) {
        super(completion);
    }
}
