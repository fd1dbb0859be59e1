/** Stands for AndroidX emoji2's EmojiCompat.ListenerDispatcher under the name app.emoji.CallbackDispatch (stand-in; see EmojiLoader). */
package app.emoji;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CallbackDispatch implements Runnable {
    private final List<EmojiLoader.InitCallback> callbacks;
    private final int loadState;
    private final Throwable throwable;

    public CallbackDispatch(Collection<? extends EmojiLoader.InitCallback> callbacks, int loadState, Throwable throwable) {
        this.callbacks = new ArrayList<>(callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (EmojiLoader.InitCallback callback : callbacks) {
            if (loadState == EmojiLoader.LOAD_STATE_SUCCEEDED) {
                callback.onInitialized();
            } else {
                callback.onFailed(throwable);
            }
        }
    }
}
