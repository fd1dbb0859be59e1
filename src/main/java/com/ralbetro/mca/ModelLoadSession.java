package com.ralbetro.mca;

/** The model load session WebSearchContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class ModelLoadSession {
}
