package com.ralbetro.mca;

/** The denoise session that GenerateImageContinuation holds as denoiseSession. Its Java callers only hold and pass it on. */
public final class DenoiseSession {
}
