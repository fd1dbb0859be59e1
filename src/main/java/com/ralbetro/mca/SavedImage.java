package com.ralbetro.mca;

/** The saved image ImageGenerationContinuation3 keeps across a suspension. Its Java callers only hold and pass it on. */
public final class SavedImage {
}
