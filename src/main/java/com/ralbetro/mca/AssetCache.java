package com.ralbetro.mca;

/** The asset cache that ReconcileAssetsContinuation holds as L$1. Its Java callers only hold and pass it on. */
public final class AssetCache {
}
