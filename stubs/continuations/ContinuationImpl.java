/** Stands for Kotlin's ContinuationImpl under the name continuations.ContinuationImpl (extends coroutines.SuspendFrame; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package continuations;

public abstract class ContinuationImpl extends coroutines.SuspendFrame {
    public ContinuationImpl(Object completion) {
        super(completion);
    }
}
