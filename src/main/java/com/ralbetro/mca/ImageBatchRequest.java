package com.ralbetro.mca;

/** The image batch request that BatchContinuation holds as request. Its Java callers only hold and pass it on. */
public final class ImageBatchRequest {
}
