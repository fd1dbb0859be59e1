/** Stands for Kotlin's SuspendLambda under the name lambdas.SuspendLambda (stand-in as ud.i_2 does it: a state machine that is a raw FunctionBase and a SuspendFunction; extends coroutinecontext.Continuation, the bottom of the ContinuationImpl chain, so it fits each Continuation name above). */
package lambdas;

@SuppressWarnings("rawtypes")
public abstract class SuspendLambda extends coroutinecontext.Continuation implements kotlin.jvm.internal.FunctionBase,
        kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Object completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** create(value, completion): a new state machine of this lambda; the subclass overrides the form it uses. */
    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public coroutinecontext.Continuation create(Object value, coroutinecontext.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public coroutines.Continuation create(coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
