package com.ralbetro.mca;

/** The upscale lease that TwoArgFunctionReference holds as lease. Its Java callers only hold and pass it on. */
public final class UpscaleLease {
}
