package com.ralbetro.mca;

/** The model descriptor ContinuationState keeps across a suspension. Its Java callers only hold and pass it on. */
public final class ModelDescriptor {
}
