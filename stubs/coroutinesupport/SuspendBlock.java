/** Stands for Kotlin's SuspendLambda under the name coroutinesupport.SuspendBlock (extends lambdas.SuspendLambda; create takes and gives the code's ContinuationHandle). */
package coroutinesupport;

public abstract class SuspendBlock extends lambdas.SuspendLambda {
    public SuspendBlock(int arity, Object completion) {
        super(arity, completion);
    }

    /** create(value, completion): a new state machine of this lambda; the subclass overrides it. */
    public coroutines.ContinuationHandle create(Object value, coroutines.ContinuationHandle completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
