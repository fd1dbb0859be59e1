package com.ralbetro.mca;

/** How an image graph is split across worker processes. */
public enum WorkerStrategy {
    IN_PROCESS,
    SHARED_TEXT_UNET_VAE,
    SHARED_UNET_VAE,
    SPLIT_UNET_VAE,
    /** The whole graph in a dedicated worker process of its own (the MNN edit profile, AppUtils2.catalogProfile). */
    DEDICATED_WORKER;

}
