package updates;

/**
 * A launched block that runs a suspend step it was built with (ChatActionHandler case 16, kind 12: the
 * session deletion's follow-up, com.ralbetro.mca.DeletionFollowUp). The step gets the block's own
 * continuation, so its suspension and result pass straight through.
 */
public final class SuspendRunner implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> {
    public final Object step;
    public final int kind;

    public SuspendRunner(Object step, kotlin.coroutines.Continuation completion, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Object> continuation) {
        if (kind != 12) {
            throw new IllegalStateException("SuspendRunner: no step for kind " + kind);
        }
        return ((kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object>) step).invoke(continuation);
    }
}
