package com.ralbetro.mca;

/** The UNet / VAE worker layouts under the name ModelPresets reads them by (the values of WorkerStrategy). */
public final class UnetVaeLayout {
    public static final WorkerStrategy SHARED_UNET_VAE = WorkerStrategy.SHARED_UNET_VAE;
    public static final WorkerStrategy SPLIT_UNET_VAE = WorkerStrategy.SPLIT_UNET_VAE;

    private UnetVaeLayout() {
    }
}
