package com.ralbetro.mca;

/** The runtime options ContinuationState keeps across a suspension. Its Java callers only hold and pass it on. */
public final class RuntimeOptions {
}
