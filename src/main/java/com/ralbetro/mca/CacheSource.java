package com.ralbetro.mca;

/** The cache source that CacheWriteContinuation holds as source. Its Java callers only hold and pass it on. */
public final class CacheSource {
}
