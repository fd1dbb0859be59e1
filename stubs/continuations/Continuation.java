/** Stands for Kotlin's ContinuationImpl under the name continuations.Continuation (extends coroutines.Continuation; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package continuations;

public abstract class Continuation extends coroutines.Continuation {
    public Continuation(Object completion) {
        super(completion);
    }
}
