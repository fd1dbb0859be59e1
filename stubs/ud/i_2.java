/** Stands for Kotlin's SuspendLambda, the base of compiled suspend lambdas (stand-in: a ud.ContinuationImpl state machine (as the library's SuspendLambda is a ContinuationImpl) that is a raw FunctionBase and a SuspendFunction, so the code's raw function interfaces fit; the library starts it through its invoke). */
package ud;

@SuppressWarnings("rawtypes")
public abstract class i_2 extends ContinuationImpl implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, java.io.Serializable {
    private final int arity;

    public i_2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return completion == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public sd.d_2 create(Object value, sd.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public sd.d_2 create(sd.d_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
