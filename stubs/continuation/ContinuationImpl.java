/** Stands for Kotlin's ContinuationImpl under the name continuation.ContinuationImpl (extends frames.ContinuationFrame; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package continuation;

public abstract class ContinuationImpl extends frames.ContinuationFrame {
    public ContinuationImpl(Object completion) {
        super(completion);
    }
}
