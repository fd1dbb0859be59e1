package com.ralbetro.mca;

/** The vae scaling location that ImageResolvedExecution holds as vaeScalingLocation. Its Java callers only hold and pass it on. */
public final class VaeScalingLocation {
}
