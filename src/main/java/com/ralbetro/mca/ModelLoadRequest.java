package com.ralbetro.mca;

/** The model load request WebSearchContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class ModelLoadRequest {
}
