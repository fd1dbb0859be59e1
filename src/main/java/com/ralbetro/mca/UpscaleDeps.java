package com.ralbetro.mca;

/**
 * What the image upscaler works with (ImageUpscaler.deps), under the name TwoArgFunctionReference 16 reads
 * it by. Only the part its readers that compile today use is written: the application, which the upscale
 * run's foreground service is started and stopped with (TwoArgFunctionReference 16, lazy.layout.l1_2 17).
 * The rest that kind 16 reads (store, lease registry / holder / lock, model catalog) belongs to the
 * upscale cluster, which is not written yet (see the hand-off).
 */
public class UpscaleDeps {
    public final McaApplication application;

    public UpscaleDeps(McaApplication application) {
        this.application = application;
    }
}
