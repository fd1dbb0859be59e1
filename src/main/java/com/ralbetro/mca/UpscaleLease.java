package com.ralbetro.mca;

/**
 * The upscale lease that TwoArgFunctionReference holds as lease: the image generation lease the upscale run
 * took (UpscaleLeases.acquire), given back with UpscaleLeases.release.
 */
public final class UpscaleLease {
    public final Lease lease;

    public UpscaleLease(Lease lease) {
        this.lease = lease;
    }
}
