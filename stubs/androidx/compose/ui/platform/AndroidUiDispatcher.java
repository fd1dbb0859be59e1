/** Stands for Compose's AndroidUiDispatcher (stand-in): runs coroutines on the main thread's Looper. */
package androidx.compose.ui.platform;

import androidx.compose.runtime.Recomposer;

import kotlin.coroutines.CoroutineContext;

public final class AndroidUiDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final AndroidUiDispatcher Main = new AndroidUiDispatcher();

    private AndroidUiDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Recomposer.mainHandler().post(block);
    }
}
