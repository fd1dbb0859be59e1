/** Stands for Kotlin's ContinuationImpl, the base of compiled suspend functions' state machines (extends kotlin.coroutines.jvm.internal.ContinuationImpl). */
package ud;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements sd.Continuation<Object> {

    @SuppressWarnings("unchecked")
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
