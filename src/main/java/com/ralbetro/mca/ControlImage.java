package com.ralbetro.mca;

/** The control image that GenerateImageContinuation holds as controlImage. Its Java callers only hold and pass it on. */
public final class ControlImage {
}
