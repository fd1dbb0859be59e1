package com.ralbetro.mca;

/**
 * The local engine's vision state as CoroutineWorker2 label 6 reaches it after binding a vision
 * projector to a model (McaChatCoordinator.runtime.engine.visionCache.invalidate()). The coordinator
 * is built before the model services, so it reaches the engine through its userStore on each use
 * (ConfigStore.current(): the ModelManager, whose engine is the RuntimeManager); runtime, engine and
 * visionCache are this one link under the three names of that chain.
 * READING: no vision cache is kept anywhere in the engine; a projector is taken up when a model is
 * loaded, so invalidating means the loaded model must be loaded again before its next use
 * (RuntimeManager.reloadPending, as the worker recovery sets it), and nothing when none is loaded.
 */
public final class VisionCacheLink {
    public final ConfigStore models;
    public final VisionCacheLink engine = this;
    public final VisionCacheLink visionCache = this;

    public VisionCacheLink(ConfigStore models) {
        this.models = models;
    }

    public final void invalidate() {
        ModelManager manager = this.models == null ? null : this.models.current();
        if (manager == null) {
            return;
        }
        app.inference.RuntimeManager runtime = manager.engine;
        if (runtime.engineHandle != null) {
            runtime.reloadPending = true;
        }
    }
}
