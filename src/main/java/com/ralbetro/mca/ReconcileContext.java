package com.ralbetro.mca;

/** The reconcile context ReconcileAssetsContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class ReconcileContext {
}
