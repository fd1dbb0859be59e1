package com.ralbetro.mca;

public class LazyModelState {
    public final Object lock;
    public volatile String loadedModelName;
    public volatile String loadedModelPath;
    public final TuningJobCoordinator config;
    public dh.x1_2 loader;
    /**
     * The upscale job that owns the upscaler (ImageActionHandler's upscale result commit, kind 21, stores a result only
     * while this equals its job id). Written by whoever starts the job; UpscaleImageCoroutine's own ownership check
     * reads loadedModelPath for the same job id, so a starter sets both.
     */
    public volatile String activeJobId;
    /** The installed upscaler models (ImageActionHandler kind 20 lists them when no model or source image is usable). */
    public final Catalog catalog;

    public LazyModelState(TuningJobCoordinator tuningJobCoordinator) {
        this.config = tuningJobCoordinator;
        this.lock = new Object();
        this.catalog = new Catalog(tuningJobCoordinator);
    }

    /** The upscaler catalog: its models are the upscaler store's installed index (UpscalerInstallManager). */
    public static final class Catalog {
        public final Models upscalerModels;

        Catalog(TuningJobCoordinator config) {
            this.upscalerModels = new Models(config);
        }
    }

    /** Reads the installed upscaler models at the time of the call. */
    public static final class Models {
        private final TuningJobCoordinator config;

        Models(TuningJobCoordinator config) {
            this.config = config;
        }

        public java.util.List<UpscalerModelEntry> current() {
            return config.getUpscalerStoreRef().installedModels();
        }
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
