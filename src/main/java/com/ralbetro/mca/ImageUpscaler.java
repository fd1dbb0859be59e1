package com.ralbetro.mca;

/**
 * The image upscaler that TwoArgFunctionReference holds as owner (kind 16 starts an upscale run on it;
 * lazy.layout.l1_2 kind 17 stops the run's foreground service with its deps' application). lock guards the
 * admission (image and model lookup, then activeRequestId / activeImageId set together); job is the run.
 */
public final class ImageUpscaler {
    public final UpscaleDeps deps;
    public final Object lock = new Object();
    public volatile String activeRequestId;
    public volatile String activeImageId;
    public volatile dh.x1_2 job;

    public ImageUpscaler(UpscaleDeps deps) {
        this.deps = deps;
    }
}
