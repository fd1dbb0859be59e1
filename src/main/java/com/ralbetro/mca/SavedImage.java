package com.ralbetro.mca;

/** The saved image GenerateAndPersistImagesContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class SavedImage {
}
