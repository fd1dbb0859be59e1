package com.ralbetro.mca;

/**
 * Which engine counts a prompt's tokens for an image model. The ordinal picks the route (0 the
 * MNN engine, 1 the stable-diffusion bridge, 2 a Java estimate without native code), so the order
 * is fixed.
 */
public enum DiffusionBackend {
    MNN_DIFFUSION,
    STABLE_DIFFUSION_CPP,
    ESTIMATE
}
