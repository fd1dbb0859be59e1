/** Stands for Kotlin's SuspendLambda, the base of compiled suspend lambdas (extends kotlin.coroutines.jvm.internal.SuspendLambda). */
package ud;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements sd.d_2<Object> {

    @SuppressWarnings("unchecked")
    public i_2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** create under the code's types; the library's create hands on to it. */
    public sd.d_2<nd.a0_2> create(Object value, sd.d_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public sd.d_2<nd.a0_2> create(sd.d_2<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(dh.a0_2.of(value), sd.d_2.of(completion));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(sd.d_2.of(completion));
    }
}
