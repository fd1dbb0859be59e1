package com.ralbetro.mca;

/** The image range that ImageWorkerContinuation (runImageJob's frame) keeps across a suspension. Its Java callers only hold and pass it on. */
public final class ImageRange {
}
