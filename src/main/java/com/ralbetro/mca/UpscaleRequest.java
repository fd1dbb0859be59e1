package com.ralbetro.mca;

import java.util.UUID;

/**
 * One upscale of a generated image with an upscaler model, by scale, on up to threads CPU threads.
 * requestId names the request towards the image worker.
 */
public final class UpscaleRequest {
    public final String requestId;
    public final GeneratedImage image;
    public final UpscaleModelSpec model;
    public final int scale;
    public final int threads;

    public UpscaleRequest(GeneratedImage image, UpscaleModelSpec model, int scale, int threads) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        if (scale < 1 || threads < 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.requestId = "upscale-" + UUID.randomUUID();
        this.image = image;
        this.model = model;
        this.scale = scale;
        this.threads = threads;
    }

    public final String toString() {
        return "UpscaleRequest(requestId=" + this.requestId + ", image=" + this.image + ", model=" + this.model + ", scale=" + this.scale + ", threads=" + this.threads + ")";
    }
}
