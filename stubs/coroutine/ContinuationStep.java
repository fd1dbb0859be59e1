/** Stands for Kotlin's ContinuationImpl under the name coroutine.ContinuationStep (extends coroutineimpl.ContinuationFrame; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutine;

public abstract class ContinuationStep extends coroutineimpl.ContinuationFrame {
    public ContinuationStep(Object completion) {
        super(completion);
    }
}
