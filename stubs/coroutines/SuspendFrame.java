/** Stands for Kotlin's ContinuationImpl under the name coroutines.SuspendFrame (extends continuations.Continuation; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutines;

public abstract class SuspendFrame extends continuations.Continuation {
    public SuspendFrame(Object completion) {
        super(completion);
    }
}
