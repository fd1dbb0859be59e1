package com.ralbetro.mca;

/** The latent buffer that GenerateImageContinuation holds as latentBuffer. Its Java callers only hold and pass it on. */
public final class LatentBuffer {
}
