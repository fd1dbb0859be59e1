package com.ralbetro.mca;

public final class LazyModelState {
    public final Object lock;
    public volatile String loadedModelName;
    public volatile String loadedModelPath;
    public final TuningJobCoordinator config;
    public dh.x1_2 loader;

    public LazyModelState(TuningJobCoordinator tuningJobCoordinator) {
        this.config = tuningJobCoordinator;
        this.lock = new Object();
    }

    /**
     * Runs block under the lock, passing whether a model path is set. The flag and the block's
     * work cannot interleave with other holders of the lock.
     */
    public final Object withLoadedState(de.k_2 block) {
        Object result;
        synchronized (this.lock) {
            result = block.c(this.loadedModelPath != null);
        }
        return result;
    }
}
