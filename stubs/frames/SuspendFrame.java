/** Stands for Kotlin's ContinuationImpl under the name frames.SuspendFrame (extends coroutines.SuspendContinuation; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package frames;

public abstract class SuspendFrame extends coroutines.SuspendContinuation {
    public SuspendFrame(Object completion) {
        super(completion);
    }
}
