package com.ralbetro.mca;

/** The generation context that FileDownloadContinuation holds as generationContext. Its Java callers only hold and pass it on. */
public final class GenerationContext {
}
