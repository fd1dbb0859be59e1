package com.ralbetro.mca;

/** The image upscaler that TwoArgFunctionReference holds as owner. Its Java callers only hold and pass it on. */
public final class ImageUpscaler {
}
