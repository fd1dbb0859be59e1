package com.ralbetro.mca;

/** The runtime handle ContinuationState keeps across a suspension. Its Java callers only hold and pass it on. */
public final class RuntimeHandle {
}
