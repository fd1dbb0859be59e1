package com.ralbetro.mca;

/** The image batch item that BatchContinuation holds as item. Its Java callers only hold and pass it on. */
public final class ImageBatchItem {
}
