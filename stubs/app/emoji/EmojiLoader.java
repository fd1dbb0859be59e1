/** Stands for AndroidX emoji2's EmojiCompat under the name app.emoji.EmojiLoader (stand-in: no emoji font is bundled here, so loading has ended as failed). */
package app.emoji;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiLoader {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static EmojiLoader instance;

    /** The init lock (EmojiCompat's mInitLock): a ReadWriteLock. */
    public final Object lock = new ReentrantReadWriteLock();
    /** The load state (EmojiCompat's mLoadState), read and written under lock. */
    public int state = LOAD_STATE_FAILED;
    /** Init callbacks waiting for the load to end (EmojiCompat's mInitCallbacks). */
    public final Collection<InitCallback> callbacks = new ArrayList<>();
    /** The main-thread handler the callbacks are posted to (EmojiCompat's mMainHandler). */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EmojiLoader() {
    }

    public static synchronized EmojiLoader get() {
        if (instance == null) {
            instance = new EmojiLoader();
        }
        return instance;
    }

    public int loadState() {
        ((ReadWriteLock) lock).readLock().lock();
        try {
            return state;
        } finally {
            ((ReadWriteLock) lock).readLock().unlock();
        }
    }

    /** EmojiCompat.InitCallback: told once when loading succeeds or fails. */
    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
