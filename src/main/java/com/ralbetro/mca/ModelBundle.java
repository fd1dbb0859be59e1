package com.ralbetro.mca;

/** The model bundle that GenerateImageContinuation holds as modelBundle. Its Java callers only hold and pass it on. */
public final class ModelBundle {
}
