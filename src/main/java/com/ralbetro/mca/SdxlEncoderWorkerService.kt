package com.ralbetro.mca

/**
 * Worker service that runs the encoder phase of SDXL image generation.
 */
class SdxlEncoderWorkerService : SdxlImagePhaseWorkerService(SdxlPhase.ENCODER)
