package runtime;

/**
 * The block com.ralbetro.mca.BoundDispatchFunction launches on its owner's scope (owner,
 * elapsed-realtime milliseconds, completion, kind 1 or 2): it runs the owner's onDispatch for
 * that kind and time.
 */
public final class DispatchBlock implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> {
    public final DispatchOwner owner;
    public final long elapsedRealtimeMs;
    public final int kind;

    public DispatchBlock(DispatchOwner owner, long elapsedRealtimeMs, kotlin.coroutines.Continuation completion, int kind) {
        this.owner = owner;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Object> continuation) {
        return this.owner.onDispatch(this.kind, this.elapsedRealtimeMs, continuation);
    }
}
