package com.ralbetro.mca;

/** The generation progress that GenerateImageContinuation holds as progress. Its Java callers only hold and pass it on. */
public final class GenerationProgress {
}
