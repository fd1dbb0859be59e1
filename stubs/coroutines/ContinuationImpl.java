/** Stands for Kotlin's ContinuationImpl under the name coroutines.ContinuationImpl (extends coroutinesupport.ContinuationFrame; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package coroutines;

public abstract class ContinuationImpl extends coroutinesupport.ContinuationFrame {
    public ContinuationImpl(Object completion) {
        super(completion);
    }
}
