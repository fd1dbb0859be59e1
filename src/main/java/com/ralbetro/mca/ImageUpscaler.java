package com.ralbetro.mca;

/**
 * The image upscaler that TwoArgFunctionReference holds as owner (kind 16 starts an upscale run on it;
 * lazy.layout.l1_2 kind 17 stops the run's foreground service with its deps' application).
 */
public final class ImageUpscaler {
    public final UpscaleDeps deps;

    public ImageUpscaler(UpscaleDeps deps) {
        this.deps = deps;
    }
}
