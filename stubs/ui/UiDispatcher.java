/** Stands for Compose's AndroidUiDispatcher under the name UiDispatcher (stand-in): runs blocks through the given Handler. */
package ui;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;

public final class UiDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    /** The main-thread dispatcher. */
    public static final Object shared = androidx.compose.ui.platform.AndroidUiDispatcher.Main;
    public final Choreographer choreographer;
    public final Handler handler;
    /** The frame clock's context (none: the stand-in has no frames). */
    public final CoroutineContext extraContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.handler.post(block);
    }
}
