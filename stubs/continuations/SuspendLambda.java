/** Stands for Kotlin's SuspendLambda under the name continuations.SuspendLambda (extends lambdas.SuspendLambda). */
package continuations;

public abstract class SuspendLambda extends lambdas.SuspendLambda {
    public SuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }
}
