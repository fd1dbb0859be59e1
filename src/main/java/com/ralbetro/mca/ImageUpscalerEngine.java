package com.ralbetro.mca;

/** The image upscaler engine that ServiceWiring holds as imageUpscaler. Its Java callers only hold and pass it on. */
public final class ImageUpscalerEngine {
}
