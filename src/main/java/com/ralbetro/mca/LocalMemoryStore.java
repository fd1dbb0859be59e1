package com.ralbetro.mca;

/** The local memory store ReconcileAssetsContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class LocalMemoryStore {
}
