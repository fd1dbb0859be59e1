/** Stands for Kotlin's ContinuationImpl under the name frames.ContinuationFrame (extends frames.SuspendFrame; one chain holds every ContinuationImpl name, so a state machine lower in it fits each name above; lambdas.SuspendLambda sits at the bottom). */
package frames;

public abstract class ContinuationFrame extends frames.SuspendFrame {
    public ContinuationFrame(Object completion) {
        super(completion);
    }
}
