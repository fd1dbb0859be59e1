/** Stands for Kotlin's SuspendLambda, the base of compiled suspend lambdas (as the library's SuspendLambda: a ContinuationImpl that is a raw FunctionBase and a SuspendFunction, so the code's raw function interfaces fit). */
package ud;

@SuppressWarnings("rawtypes")
public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, sd.Continuation<Object> {
    private final int arity;

    @SuppressWarnings("unchecked")
    public i_2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
        this.arity = arity;
    }

    /** The context under the code's name (the library's context, seen as an sd.i_2). */
    @Override
    public sd.i_2 getContext() {
        return sd.i_2.of(super.getContext());
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** create under the code's types; the library's create hands on to it. */
    public sd.d_2 create(Object value, sd.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public sd.d_2 create(sd.d_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) create(dh.a0_2.of(value), sd.d_2.of(completion));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) create(sd.d_2.of(completion));
    }
}
