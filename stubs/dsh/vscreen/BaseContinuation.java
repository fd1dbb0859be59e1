/** Stands for Kotlin's ContinuationImpl under the name dsh.vscreen.BaseContinuation (extends continuation.BaseContinuation; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package dsh.vscreen;

public abstract class BaseContinuation extends continuation.BaseContinuation {
    public BaseContinuation(Object completion) {
        super(completion);
    }
}
