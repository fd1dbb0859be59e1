/** Stands for Kotlin's ContinuationImpl under the name coroutines.SuspendContinuation (extends coroutines.ContinuationFrame; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutines;

public abstract class SuspendContinuation extends coroutines.ContinuationFrame {
    public SuspendContinuation(Object completion) {
        super(completion);
    }
}
