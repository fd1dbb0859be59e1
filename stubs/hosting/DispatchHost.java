/** Stands for Compose foundation's FocusableNode under the name hosting.DispatchHost (stand-in; ActionDispatcher id 24 is its onFocusStateChange): started = isAttached, onVisibilityChanged = onFocusChange, pendingHandle the pinned item handle, session the focus properties' owner (its settings' enabled flag), surface / surfaceToken the interaction source and the Focus emitted to it. */
package hosting;

public class DispatchHost {
    public boolean started;
    public app.callbacks.UnaryFunction onVisibilityChanged;
    public androidx.compose.foundation.lazy.layout.s0_2 pendingHandle;
    public node.ChatSession session;
    public surfaces.Surface surface;
    public surfaces.SurfaceToken surfaceToken;
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());

    /** coroutineScope: the node's scope. */
    public kotlinx.coroutines.CoroutineScope getScope() {
        return scope;
    }

    /** emitWithFallback(interactionSource, interaction). */
    public void attachSurface(surfaces.Surface surface, Object interaction) {
        surface.emit(interaction);
    }
}
