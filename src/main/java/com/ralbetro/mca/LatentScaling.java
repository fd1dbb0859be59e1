package com.ralbetro.mca;

/** The latent scaling that ModelPresets holds as latent. Its Java callers only hold and pass it on. */
public final class LatentScaling {
}
