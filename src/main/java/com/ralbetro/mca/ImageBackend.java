package com.ralbetro.mca;

/**
 * Where an image is generated: the local engine, a cloud API, or stable-diffusion.cpp on the device. LOCAL comes first:
 * the first-commit readers that switch on the ordinal (ChatActionHandler2 kind 10, TwoArgFunctionReference's
 * retry spec) build a local spec for ordinal 0 and a cloud spec (ImageBackend.CLOUD, cloud config) for ordinal 1.
 */
public enum ImageBackend {
    LOCAL,
    CLOUD,
    STABLE_DIFFUSION_CPP;

}
