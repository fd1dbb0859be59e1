package com.ralbetro.mca;

/** The local image request that ProfileLoadContinuation holds as request. Its Java callers only hold and pass it on. */
public final class LocalImageRequest {
}
