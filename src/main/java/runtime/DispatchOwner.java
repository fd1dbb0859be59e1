package runtime;

/**
 * The receiver com.ralbetro.mca.BoundDispatchFunction variants 2 and default are bound to: a
 * suspend function reference taking an elapsed-realtime value, which launches a DispatchBlock on
 * the scope of its scopeHost (a Modifier.Node, whose coroutineScope() the call reads) and returns
 * at once. No first-commit file builds these variants or names the owner's type otherwise, so what
 * the block does is the owner's: DispatchBlock hands each launch to onDispatch with its kind (1 for
 * the default variant, 2 for variant 2).
 */
public abstract class DispatchOwner {
    public final app.ui.modifier.ModifierNode scopeHost;

    protected DispatchOwner(app.ui.modifier.ModifierNode scopeHost) {
        this.scopeHost = scopeHost;
    }

    /** The launched work for one dispatch: kind 1 or 2, at the given elapsed-realtime milliseconds. */
    public abstract Object onDispatch(int kind, long elapsedRealtimeMs, kotlin.coroutines.Continuation continuation);
}
