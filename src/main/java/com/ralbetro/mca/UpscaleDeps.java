package com.ralbetro.mca;

/**
 * What the image upscaler works with (ImageUpscaler.deps), under the name TwoArgFunctionReference 16 reads
 * it by: the application (the upscale run's foreground service is started and stopped with it, also
 * lazy.layout.l1_2 17), the store the run's status and state updates go to (a slice UiStore: showStatus,
 * update, state.current()), the image lease parts (registry = the lease observer, holder = the lease
 * coordinator, lock = its observation lock: UpscaleLeases) and the upscale model catalog; the run (UpscaleTask) works
 * with the local image worker client (its upscale), the image asset folder and the chat session store (the library
 * rows the result is inserted into).
 */
public class UpscaleDeps {
    public final McaApplication application;
    public final UiStore store;
    public final de.k_2 leaseRegistry;
    public final Object leaseHolder;
    public final Object leaseLock;
    public final UpscaleModelCatalog modelCatalog;
    public final Object workerClient;
    public final java.io.File assetDirectory;
    public final ChatSessionStore chatSessionStore;

    public UpscaleDeps(McaApplication application, UiStore store, de.k_2 leaseRegistry, Object leaseHolder, Object leaseLock,
            UpscaleModelCatalog modelCatalog, Object workerClient, java.io.File assetDirectory, ChatSessionStore chatSessionStore) {
        this.application = application;
        this.store = store;
        this.leaseRegistry = leaseRegistry;
        this.leaseHolder = leaseHolder;
        this.leaseLock = leaseLock;
        this.modelCatalog = modelCatalog;
        this.workerClient = workerClient;
        this.assetDirectory = assetDirectory;
        this.chatSessionStore = chatSessionStore;
    }
}
