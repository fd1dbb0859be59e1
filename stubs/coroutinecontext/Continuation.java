/** Stands for Kotlin's ContinuationImpl under the name coroutinecontext.Continuation (extends dsh.vscreen.BaseContinuation; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutinecontext;

public abstract class Continuation extends dsh.vscreen.BaseContinuation {
    public Continuation(Object completion) {
        super(completion);
    }
}
