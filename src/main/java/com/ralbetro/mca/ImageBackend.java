package com.ralbetro.mca;

/** Where an image is generated: a cloud API, the local engine, or stable-diffusion.cpp on the device. */
public enum ImageBackend {
    CLOUD,
    LOCAL,
    STABLE_DIFFUSION_CPP;

}
