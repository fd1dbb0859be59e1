/** Stands for Kotlin's SuspendLambda under its own name, with sd.Continuation (extends ud.i_2). */
package ud;

public abstract class SuspendLambda extends i_2 {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    public sd.Continuation create(Object value, sd.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public sd.d_2 create(Object value, sd.d_2 completion) {
        return create(value, sd.Continuation.of(completion));
    }
}
