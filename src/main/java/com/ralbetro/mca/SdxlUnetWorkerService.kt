package com.ralbetro.mca

/**
 * Worker service that runs the UNet phase of SDXL image generation.
 */
class SdxlUnetWorkerService : SdxlImagePhaseWorkerService(SdxlPhase.UNET)
