package com.ralbetro.mca

/**
 * Worker service that runs the VAE phase of SDXL image generation.
 */
class SdxlVaeWorkerService : SdxlImagePhaseWorkerService(SdxlPhase.VAE)
